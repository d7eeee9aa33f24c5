/*
 * Uploads every image queued in the descriptive image table as a WorkManager job that runs in the
 * foreground with a progress notification. doWork reads all rows from the DAO, then for each one
 * compresses the file, refreshes the notification and progress data, uploads through the
 * repository, and on a successful response deletes the row and both files. Two counters drive the
 * progress figures and the final result: any failure makes WorkManager retry, and the next run
 * sees only the rows still stored. The foreground info and the final cancel share notification id
 * 1.
 */
package com.ixrivio.formula.jobs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO
import com.ixrivio.formula.repository.QuestionRepository
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class DescriptiveImageUploadWorker(appContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(appContext, workParams), KoinComponent {

    private val descriptiveImageDao: DescriptiveImageDAO by inject()
    private val repository: QuestionRepository by inject()
    /**
     * Rises only after an upload succeeds and its row and files are removed. A failed image leaves
     * the percentage where it was.
     */
    private var successCount = 0
    private var failureCount = 0

    override suspend fun doWork(): Result {

        val imageList = descriptiveImageDao.getAllDescriptiveImages()

        for (imageDescriptive in imageList) {
            val file = File(imageDescriptive.localFilePath)

            // A file that is gone or unreadable counts as a failed upload: the other images still
            // go, and the job retries.
            val compressFile = try { Compressor.compress(applicationContext, file) } catch (e: Exception) {
                failureCount++
                continue
            }
            Timber.e("FILE : $compressFile, SIZE: ${compressFile.length()}")
            val requestBody = compressFile.asRequestBody("image/jpeg".toMediaTypeOrNull())

            // The notification is rebuilt before each upload and shows the successes so far, e.g.
            // 2 of 5 done gives 40 percent and "Image uploaded 2/5". The division by
            // imageList.size only runs inside the loop, so an empty list never divides by zero.
            val foregroundInfo = createForeGroundInfo(successCount, imageList.size)
            setForeground(foregroundInfo)
            delay(500)
            setProgress(Data.Builder().apply {
                putInt("progress", ((successCount * 100) / imageList.size))
                // Counts images not yet uploaded, including earlier failures.
                putInt("leftImage", imageList.size - successCount)
            }.build())

            Timber.e("Start to upload ${compressFile.absolutePath}:: $imageDescriptive")
            try {
                val response =
                    repository.uploadDescriptiveImage(imageDescriptive.serverFilePath, requestBody)
                if (response.isSuccessful) {
                    Timber.e("Upload SUCCESS :: $imageDescriptive")
                    // Errors here are only logged and failureCount stays the same, so the job can
                    // still succeed. successCount rises only if nothing before it throws.
                    try {
                        descriptiveImageDao.deleteDescriptiveImage(imageDescriptive)
                        compressFile.delete()
                        file.delete()
                        successCount++
                    } catch (e: Exception) {
                        Timber.e("Failed to delete:: ${e.message}")
                    }
                } else {
                    failureCount++
                    Timber.e("UPLOAD FAILED :: $imageDescriptive")
                }
            } catch (e: Exception) {
                // Exceptions from the upload call count as failures, just like a non-successful
                // HTTP response.
                failureCount++
                Timber.e("UPLOAD FAILED :: ${e.message} :: $imageDescriptive")
            }
        }
        // Clears the progress notification, which uses id 1 from createForeGroundInfo.
        NotificationManagerCompat.from(applicationContext).cancel(1)

        // A single failure retries the whole job. Images that succeeded were already removed from
        // the DAO, so they are not sent again.
        return if (failureCount > 0) {
            Timber.e("Retrying job due to failure some of the image..")
            Result.retry()
        } else {
            Timber.e("Job run successfully..")
            Result.success()
        }
    }

    /**
     * totalSize must be nonzero. The percentage uses integer division, e.g. 1 of 3 gives 33.
     */
    private fun createForeGroundInfo(currentIndex: Int, totalSize: Int): ForegroundInfo {
        val channelId = applicationContext.getString(R.string.image_process_channel_id)
        val nameChannel = applicationContext.getString(R.string.app_name)
        createNotificationChannel(channelId)

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(nameChannel)
            .setTicker(nameChannel)
            .setProgress(100, (currentIndex * 100) / totalSize, false).setContentText(
                "Image uploaded $currentIndex/$totalSize"
            ).setSmallIcon(R.mipmap.ic_launcher).setOngoing(true).build()

        return ForegroundInfo(1, notification)
    }

    private fun createNotificationChannel(channelId: String) {
        // Notification channels exist only from Android O onward. This runs for each image, and
        // creating a channel with an id that already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = applicationContext.getString(R.string.image_process_channel_id)
            val desc = applicationContext.getString(R.string.image_process_channel_desc)
            val notificationChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = desc

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
