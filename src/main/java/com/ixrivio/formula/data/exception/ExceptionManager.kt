/*
 * Turns failures from network calls into ApiException values and routes them to a view's error
 * display. consumerThrowable first maps the throwable through transformToApiException, then picks
 * one BaseView method: internal error for 500, unauthorized for 401, one showError per field
 * error, or a single showError otherwise. The view is fetched through the callback at each display
 * call, so a null view skips display without failing. A throwable that stays unmapped reaches
 * showError with an empty exception type.
 */
package com.ixrivio.formula.data.exception

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrivio.formula.ui.common.BaseView
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ExceptionManager {

    /**
     * errorTag is the first showError argument only when there are no field errors; field errors
     * pass their own field name instead.
     */
    fun consumerThrowable(callback: () -> BaseView?, errorTag: Any? = null, throwable: Throwable) {
        val ex: Throwable = transformToApiException(throwable)
        if (ex is ApiException) {
            when {
                // 500 and 401 are checked before field errors, so a 401 body that carries
                // fieldErrors still shows only the unauthorized state.
                ex.code == 500 -> {
                    callback()?.showInternalError()
                    return
                }
                ex.code == 401 -> {
                    callback()?.showUnAuthorized()
                    return
                }
                ex.errors.isNotEmpty() -> {
                    // Each field error gets its own showError call, and all of them share the
                    // response's exception type.
                    ex.errors.forEach { error ->
                        callback()?.showError(
                            error.field, ex.exceptionType!!, error.message
                        )
                    }

                }
                else -> {
                    callback()?.showError(
                        errorTag, ex.exceptionType!!, ex.message!!
                    )
                }
            }
        } else {
            // Falls back to the throwable's string form when it has no message.
            callback()?.showError(errorTag, "", ex.message ?: ex.toString())
        }
    }

    /**
     * Maps an HTTP error body, timeout or unknown host to ApiException; anything else, or a body
     * matching no known shape, comes back unchanged, except a 401 or 500, which maps by its code.
     */
    fun transformToApiException(ex: Throwable): Throwable {

        if (ex is HttpException) {
            // The body stream is read once here; a null response or body falls through to the
            // 401 and 500 check below.
            ex.response()?.errorBody()?.string()?.let { value ->
                try {
                    // Bad JSON, a missing or null "field", "message", "title" or "exceptionType"
                    // member, or an array item that is not an object all throw here. The catch
                    // below turns them into an ApiException named after that error's class.
                    JsonParser().parse(value)?.let { jsonElement ->
                        if (jsonElement.isJsonObject) {
                            val jsonObject: JsonObject = jsonElement.asJsonObject
                            // Shape precedence runs in this order: a fieldErrors array wins over
                            // exceptionType, which wins over status.
                            if (jsonObject.has("fieldErrors") && jsonObject.get("fieldErrors").isJsonArray) {
                                val jsonArray = jsonObject.get("fieldErrors").asJsonArray
                                val errors = if (jsonArray.size() > 0) {
                                    val errors: ArrayList<ErrorItem> =
                                        ArrayList(jsonArray.size())
                                    for (i in 0 until jsonArray.size()) {
                                        val itemObject = jsonArray[i].asJsonObject
                                        val error = ErrorItem(
                                            ex.code(),
                                            itemObject["field"].asString,
                                            itemObject["message"].asString
                                        )
                                        errors.add(error)
                                    }
                                    errors.trimToSize()
                                    errors
                                } else {
                                    // An empty fieldErrors array returns the original
                                    // HttpException and skips the 401 and 500 check. For example,
                                    // a 500 carrying "fieldErrors": [] stays an HttpException, so
                                    // consumerThrowable shows it through its generic branch.
                                    return ex
                                }
                                return ApiException(
                                    code = ex.code(),
                                    exceptionType = jsonObject["exceptionType"].asString,
                                    message = jsonObject["title"].asString,
                                    errors = errors
                                )
                            } else if (jsonObject.has("exceptionType")) {
                                return ApiException(
                                    code = ex.code(),
                                    exceptionType = jsonObject["exceptionType"].asString,
                                    message = jsonObject["title"].asString
                                )
                            } else if (jsonObject.has("status")) {
                                // A body with only "status" keeps the default empty exceptionType.
                                return ApiException(
                                    code = ex.code(),
                                    message = jsonObject["title"].asString
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    return ApiException(
                        code = ex.code(),
                        exceptionType = e.javaClass.simpleName,
                        message = e.message
                    )
                }
            }
            // A 401 or 500 whose body has no known shape still routes by its code.
            if (ex.code() == 401 || ex.code() == 500) return ApiException(code = ex.code(), message = ex.message())
        } else if (ex is SocketTimeoutException) {
            // Timeouts and unknown hosts get codes -1 and -2, which never match the 401 or 500
            // branches, so consumerThrowable shows their fixed message.
            return ApiException(
                code = -1,
                exceptionType = "javaClass",
                message = "Connection Timeout. Please try again."
            )
        } else if (ex is UnknownHostException) {
            return ApiException(
                code = -2,
                exceptionType = "javaClass",
                message = "No internet connection found."
            )
        }
        return ex
    }

    /**
     * The message is handed to Exception, so callers read it through the inherited message
     * property.
     */
    class ApiException(
        val code: Int,
        val exceptionType: String? = "",
        message: String?,
        val errors: List<ErrorItem> = emptyList()
    ) :
        Exception(message)
}
