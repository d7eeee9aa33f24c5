/*
 * Gives each name a distinct int id, from 0 to 42 with no gaps. Names run in ASCII order and each
 * id is one more than the one before, so keeping both orders means inserting a name renumbers
 * every name after it.
 */
package com.ixrivio.formula;

/**
 * Static final int constants are compile-time constants, copied into each class that reads them,
 * so changing an id needs those readers recompiled.
 */
public class BR {
  /**
   * _all takes id 0 because underscore sorts before lowercase letters in ASCII.
   */
  public static final int _all = 0;

  public static final int accountsViewModel = 1;

  public static final int answerItem = 2;

  public static final int attemptItem = 3;

  public static final int availableExamItem = 4;

  public static final int carouselItem = 5;

  public static final int chapterItem = 6;

  public static final int chapterTestItem = 7;

  public static final int configItem = 8;

  public static final int courseInfoItem = 9;

  public static final int courseItem = 10;

  public static final int emptyText = 11;

  public static final int forgotPasswordViewModel = 12;

  public static final int headerTitle = 13;

  public static final int image = 14;

  public static final int isLoading = 15;

  public static final int isTestFound = 16;

  public static final int landingViewModel = 17;

  public static final int languageItem = 18;

  public static final int leftImages = 19;

  public static final int loginViewModel = 20;

  public static final int materialItem = 21;

  public static final int message = 22;

  public static final int name = 23;

  public static final int otpVerifyViewModel = 24;

  public static final int planItem = 25;

  public static final int progress = 26;

  public static final int questionItem = 27;

  public static final int questionNumber = 28;

  public static final int registrationViewModel = 29;

  public static final int sessionItem = 30;

  public static final int setPasswordViewModel = 31;

  public static final int splashViewModel = 32;

  public static final int studentAttemptItem = 33;

  public static final int subjectItem = 34;

  /**
   * The lowercase i is kept; "sup" still sorts after "sub".
   */
  public static final int supportitem = 35;

  public static final int testId = 36;

  public static final int testItem = 37;

  public static final int testOptionItem = 38;

  public static final int topicsViewModel = 39;

  public static final int url = 40;

  public static final int videoItem = 41;

  /**
   * The last name holds the highest id, so 43 ids are in use.
   */
  public static final int viewModel = 42;
}
