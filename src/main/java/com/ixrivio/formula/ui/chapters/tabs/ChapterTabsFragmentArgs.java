/*
 * Converts the chapter tabs screen's three navigation arguments, chapterId, title and
 * supportedTabs, between a Bundle and typed getters. These are the same three keys that
 * ChapterListFragmentDirections writes for its action. Values sit in one untyped HashMap that
 * fromBundle or the Builder fills and the getters cast from. fromBundle and toBundle both
 * substitute 0 or the empty string for absent keys. Null strings are rejected with
 * IllegalArgumentException at every entry point.
 */
package com.ixrivio.formula.ui.chapters.tabs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChapterTabsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Long or a String, and the getters cast by key. A value of
   * the wrong type under a key would fail only when it is read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChapterTabsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChapterTabsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so the built instance owns its own map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChapterTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChapterTabsFragmentArgs __result = new ChapterTabsFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any parcelled contents resolve
    // against the app's classes.
    bundle.setClassLoader(ChapterTabsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chapterId")) {
      long chapterId;
      chapterId = bundle.getLong("chapterId");
      __result.arguments.put("chapterId", chapterId);
    } else {
      // A missing chapterId becomes 0L, so getChapterId on an instance from fromBundle always has
      // a value to unbox.
      __result.arguments.put("chapterId", 0L);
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
    if (bundle.containsKey("supportedTabs")) {
      String supportedTabs;
      supportedTabs = bundle.getString("supportedTabs");
      // Only a key that is present but mapped to null lands here. An absent key takes the else
      // branch and becomes the empty string.
      if (supportedTabs == null) {
        throw new IllegalArgumentException("Argument \"supportedTabs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("supportedTabs", supportedTabs);
    } else {
      __result.arguments.put("supportedTabs", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getChapterId() {
    // Unboxes the stored Long. After fromBundle the entry always exists, but an instance built
    // from an empty Builder has none, and this throws NullPointerException.
    return (long) arguments.get("chapterId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSupportedTabs() {
    return (String) arguments.get("supportedTabs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes a fresh Bundle. An instance from fromBundle holds all three keys, so the fallbacks
    // here matter only for Builder-made instances with unset fields.
    Bundle __result = new Bundle();
    if (arguments.containsKey("chapterId")) {
      long chapterId = (long) arguments.get("chapterId");
      __result.putLong("chapterId", chapterId);
    } else {
      __result.putLong("chapterId", 0L);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    if (arguments.containsKey("supportedTabs")) {
      String supportedTabs = (String) arguments.get("supportedTabs");
      __result.putString("supportedTabs", supportedTabs);
    } else {
      __result.putString("supportedTabs", "");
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
    ChapterTabsFragmentArgs that = (ChapterTabsFragmentArgs) object;
    // Instances are equal only when they hold the same set of keys and every value matches.
    // Strings are compared by content, and chapterId by primitive value.
    if (arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
      return false;
    }
    if (getChapterId() != that.getChapterId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("supportedTabs") != that.arguments.containsKey("supportedTabs")) {
      return false;
    }
    if (getSupportedTabs() != null ? !getSupportedTabs().equals(that.getSupportedTabs()) : that.getSupportedTabs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With chapterId 2 and both strings empty, the hash is 31*1+2 = 33, then 31*33+0 = 1023, then
    // 31*1023+0 = 31713. A chapterId above 2^32 first folds its high half in by XOR.
    result = 31 * result + (int)(getChapterId() ^ (getChapterId() >>> 32));
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSupportedTabs() != null ? getSupportedTabs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls the getters, so it throws NullPointerException on an instance whose chapterId was
    // never set.
    return "ChapterTabsFragmentArgs{"
        + "chapterId=" + getChapterId()
        + ", title=" + getTitle()
        + ", supportedTabs=" + getSupportedTabs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ChapterTabsFragmentArgs original) {
      // Copies the original's map, so editing a copy through this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ChapterTabsFragmentArgs build() {
      // build() copies the map at each call, so setters called after build do not affect instances
      // already produced.
      ChapterTabsFragmentArgs result = new ChapterTabsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChapterId(long chapterId) {
      this.arguments.put("chapterId", chapterId);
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
    public Builder setSupportedTabs(@NonNull String supportedTabs) {
      // Rejecting null here keeps the rule that every stored string is non-null, which the
      // @NonNull getters rely on.
      if (supportedTabs == null) {
        throw new IllegalArgumentException("Argument \"supportedTabs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("supportedTabs", supportedTabs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getChapterId() {
      return (long) arguments.get("chapterId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSupportedTabs() {
      return (String) arguments.get("supportedTabs");
    }
  }
}
