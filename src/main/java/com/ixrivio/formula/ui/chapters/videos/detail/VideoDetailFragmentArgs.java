/*
 * Converts the video detail screen's navigation arguments, videoId, title and chapterId, between a
 * Bundle and typed getters. These are the keys the video detail action in
 * ChapterTabsFragmentDirections writes. One untyped HashMap holds the values. fromBundle and the
 * Builder fill it, the getters cast from it, and toBundle writes it back. Absent keys become the
 * empty string or 0 in both directions. Null strings are rejected with IllegalArgumentException,
 * so the @NonNull getters never return null once a value is stored.
 */
package com.ixrivio.formula.ui.chapters.videos.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument names to a String or a boxed Long. Each getter's cast assumes its key holds only
   * that type.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VideoDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map instead of sharing it, so later builder edits cannot change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoDetailFragmentArgs __result = new VideoDetailFragmentArgs();
    // Installs this class's loader on the bundle before the first read, so unparcelling uses the
    // app's classes.
    bundle.setClassLoader(VideoDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      // getString yields null only when the key is present but mapped to null. That case is
      // rejected, while a missing key falls through to the empty-string branch.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      __result.arguments.put("videoId", "");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    if (bundle.containsKey("chapterId")) {
      long chapterId;
      chapterId = bundle.getLong("chapterId");
      __result.arguments.put("chapterId", chapterId);
    } else {
      // A missing chapterId becomes 0L, so every instance from fromBundle has all three entries
      // and its getters cannot fail.
      __result.arguments.put("chapterId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public long getChapterId() {
    // Unboxes the stored Long. An instance from a Builder that never called setChapterId has no
    // entry, and the unboxing throws NullPointerException.
    return (long) arguments.get("chapterId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle each time. Its fallbacks match fromBundle, so fromBundle(toBundle())
    // yields an equal instance whenever every field was set.
    Bundle __result = new Bundle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    } else {
      __result.putString("videoId", "");
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    if (arguments.containsKey("chapterId")) {
      long chapterId = (long) arguments.get("chapterId");
      __result.putLong("chapterId", chapterId);
    } else {
      __result.putLong("chapterId", 0L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideoDetailFragmentArgs that = (VideoDetailFragmentArgs) object;
    // Instances are equal only when the same keys are present and each value matches. Strings are
    // compared by content, and chapterId as a primitive.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
      return false;
    }
    if (getChapterId() != that.getChapterId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With videoId "" and title "" and chapterId 7, the hash is 31*1+0 = 31, then 31*31+0 = 961,
    // then 961*31+7 = 29798. A chapterId such as 2^32 first folds to 1 through XOR of its halves.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (int)(getChapterId() ^ (getChapterId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it throws NullPointerException when chapterId was never set.
    return "VideoDetailFragmentArgs{"
        + "videoId=" + getVideoId()
        + ", title=" + getTitle()
        + ", chapterId=" + getChapterId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VideoDetailFragmentArgs original) {
      // Copies the original's entries, so changing a field through this builder leaves the
      // original instance as it was.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public VideoDetailFragmentArgs build() {
      // Each build() copies the current map, so one builder can yield several independent
      // instances.
      VideoDetailFragmentArgs result = new VideoDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoId(@NonNull String videoId) {
      // Refuses null so the map only ever holds non-null strings, which the @NonNull getters rely
      // on.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChapterId(long chapterId) {
      // A repeated call replaces the earlier chapterId, since put overwrites the entry.
      this.arguments.put("chapterId", chapterId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public long getChapterId() {
      return (long) arguments.get("chapterId");
    }
  }
}
