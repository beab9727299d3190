/*
 * Gives each bindable property name a unique int id from 0 to 481, held as public static final
 * constants so other code can refer to a property by number instead of by string. Down the list
 * the names run in character order and each value is one more than the one before, so the ids have
 * no gaps and no repeats. Each value is a compile-time constant, so Java copies it into any class
 * that reads it, and that class keeps the old number until it is recompiled.
 */
package com.calbeno.myday;

/**
 * Holds only static constants, with no state and no methods. All 482 values differ, so any of them
 * can share one switch as case labels. If two names were given the same number, such a switch
 * would no longer compile.
 */
public class BR {
  /**
   * The only name that starts with an underscore. In character order '_' comes before every
   * lower-case letter, which is why this name takes 0 and the named properties begin at 1. Zero is
   * also the default value of an unset int field, so such a field cannot be told apart from this
   * constant by value.
   */
  public static final int _all = 0;

  /**
   * The first named property, with value 1. From here each line adds one, up to workplaceVisible
   * at 481: 481 named ids plus _all make 482 in total.
   */
  public static final int actionChooserDialogVM = 1;

  public static final int actionsVisible = 2;

  public static final int activeShiftTimePeriod = 3;

  public static final int activities = 4;

  public static final int activity = 5;

  public static final int activityEnabled = 6;

  public static final int activityName = 7;

  public static final int activityVisible = 8;

  public static final int actualValue = 9;

  /**
   * A general name, separate from typeAdapter (443), shiftAdapter (343), shiftActivityAdapter
   * (341) and extensionTypeAdapter (122). Each is its own number, so a listener keyed to 10 sees
   * nothing reported under any of the others.
   */
  public static final int adapter = 10;

  public static final int addToWaitList = 11;

  public static final int alerts = 12;

  /**
   * The count and its text form have separate ids: 13 here and 14 for alertsCountRepresentation. A
   * listener keyed to 14 is not reached when only 13 is reported, even though one value is
   * presumably shown through the other.
   */
  public static final int alertsCount = 13;

  public static final int alertsCountRepresentation = 14;

  public static final int alertsEnabled = 15;

  public static final int alertsExpanded = 16;

  public static final int alertsToggleTitle = 17;

  public static final int alertsViewModel = 18;

  public static final int allDay = 19;

  public static final int allowRequestsForOvertimeShiftExtension = 20;

  /**
   * Differs from allowRequestsForOvertimeShiftExtension (20) in tense and wording as well as
   * meaning. Code must use the exact spelling, because a near match names a different number or
   * does not compile at all.
   */
  public static final int allowedRequestsForRegularShiftsExtension = 21;

  public static final int auctionBindable = 22;

  public static final int auctionId = 23;

  public static final int auctionViewModel = 24;

  public static final int author = 25;

  public static final int backAvailable = 26;

  public static final int badge = 27;

  public static final int bannerChooserDialogViewModel = 28;

  public static final int baseViewModel = 29;

  public static final int bidBadge = 30;

  public static final int bidImage = 31;

  public static final int bonusUsed = 32;

  /**
   * borderColor (33) and borderColorResourceId (34) are two properties with two ids. Reporting a
   * change under one leaves bindings on the other untouched.
   */
  public static final int borderColor = 33;

  public static final int borderColorResourceId = 34;

  public static final int buttonText = 35;

  public static final int calendarChooserDialogVM = 36;

  public static final int calendarPickerButtonVisible = 37;

  public static final int calendarViewModel = 38;

  public static final int cancelWithdrawalVisible = 39;

  public static final int caption = 40;

  public static final int checkEnabled = 41;

  /**
   * Sits beside isCheckSkillsButtonVisible (162), which differs only by the "is" prefix. The
   * prefix moves that name far down the list, so the two ids are 120 apart and in no way
   * interchangeable.
   */
  public static final int checkSkillsButtonVisible = 42;

  public static final int checked = 43;

  public static final int clickListener = 44;

  public static final int color = 45;

  public static final int comment = 46;

  public static final int commentDate = 47;

  public static final int commentEnabled = 48;

  public static final int commentVisible = 49;

  public static final int confirmWarning = 50;

  public static final int confirmationRequired = 51;

  public static final int containMultipleAction = 52;

  public static final int containSingleAction = 53;

  public static final int containsError = 54;

  public static final int containsScheduleEvents = 55;

  public static final int content = 56;

  /**
   * A separate id from isControlsEnabled (166). Only the exact constant a binding was built
   * against will match.
   */
  public static final int controlsEnabled = 57;

  public static final int count = 58;

  public static final int countRepresentation = 59;

  public static final int createSwapPostViewModel = 60;

  public static final int createSwapReqVM = 61;

  public static final int createTimeOffViewModel = 62;

  public static final int currentOverlapStateReadable = 63;

  public static final int currentPage = 64;

  public static final int currentUserHasSkill = 65;

  public static final int currentUserInitials = 66;

  public static final int currentUserPickupsShift = 67;

  public static final int customShiftExtensionViewModel = 68;

  public static final int customShiftModel = 69;

  public static final int customShiftRequestBindable = 70;

  public static final int customShiftViewModel = 71;

  public static final int data = 72;

  public static final int dataLoaded = 73;

  public static final int dataLoading = 74;

  public static final int dataSetChangedAfterDragDrop = 75;

  /**
   * A worked example of the ordering: date (76) sorts after dataSetChangedAfterDragDrop (75)
   * because at the fourth character 'a' comes before 't'. If a name were added between date and
   * dateExpired while keeping this order with no gaps, it would take 77, and every later id would
   * rise by one.
   */
  public static final int date = 76;

  public static final int dateExpired = 77;

  /**
   * dateSent (78) and sentDate (337) use the same words in opposite order and land far apart in
   * the sorted list, so they are distinct ids. submittedOn (399) is a third, unrelated one.
   */
  public static final int dateSent = 78;

  public static final int dateStr = 79;

  public static final int dayScheduleViewModel = 80;

  public static final int deadline = 81;

  public static final int debitTypeReadable = 82;

  public static final int description = 83;

  public static final int dividerColorResForXML = 84;

  public static final int doneButtonEnabled = 85;

  public static final int duration = 86;

  public static final int durationEnabled = 87;

  public static final int editMode = 88;

  /**
   * One of several edit flags with their own ids: editable 89, isEditable 174,
   * isPreferenceEditable 203 and editMode 88. A change reported under one does not refresh
   * bindings on another.
   */
  public static final int editable = 89;

  public static final int editableSwapPostVM = 90;

  public static final int edmExist = 91;

  public static final int employeeInitials = 92;

  public static final int employeeLabel = 93;

  public static final int employeeName = 94;

  /**
   * Several empty states have their own ids: empty 95, isEmpty 175, isResultEmpty 204 and
   * listEmpty 230, along with the texts emptyText 96 and emptyViewText 97.
   */
  public static final int empty = 95;

  public static final int emptyText = 96;

  public static final int emptyViewText = 97;

  public static final int enabled = 98;

  public static final int endDate = 99;

  public static final int endDateTime = 100;

  public static final int endDateViewModel = 101;

  public static final int endTime = 102;

  public static final int endTimeViewModel = 103;

  public static final int endWeekDay = 104;

  public static final int error = 105;

  public static final int errorBackgroundColor = 106;

  public static final int errorIcon = 107;

  public static final int errorMessage = 108;

  public static final int escalateVisible = 109;

  public static final int eventWorkplaceDrawable = 110;

  public static final int eventWorkplaceVisible = 111;

  public static final int expanded = 112;

  public static final int expirationDate = 113;

  public static final int expirationDateTime = 114;

  public static final int expirationTime = 115;

  public static final int extensionActivityAdapter = 116;

  public static final int extensionAfter = 117;

  public static final int extensionAfterEndTime = 118;

  public static final int extensionAfterStartTime = 119;

  public static final int extensionBeforeEndTime = 120;

  public static final int extensionBeforeStartTime = 121;

  public static final int extensionTypeAdapter = 122;

  public static final int extensionTypeEnabled = 123;

  public static final int filterButtonText = 124;

  public static final int firstComment = 125;

  public static final int firstInActiveShiftTimePeriod = 126;

  public static final int firstShiftActive = 127;

  public static final int fromDate = 128;

  public static final int fromDateTime = 129;

  public static final int fromTime = 130;

  public static final int gap = 131;

  public static final int gapDuration = 132;

  public static final int gapPeriods = 133;

  public static final int genericChooserDialogVM = 134;

  public static final int genericViewModel = 135;

  public static final int giveCardErrors = 136;

  public static final int giveShift = 137;

  public static final int goalValue = 138;

  public static final int handler = 139;

  public static final int hasError = 140;

  public static final int headerColor = 141;

  public static final int headerDate = 142;

  public static final int help = 143;

  public static final int helpText = 144;

  public static final int historiesViewModel = 145;

  public static final int hours = 146;

  public static final int icon = 147;

  /**
   * A short name with value 148. The number only marks this property's place in the table; it is
   * not an identifier value of any object.
   */
  public static final int id = 148;

  public static final int inactiveShiftExist = 149;

  public static final int infoBackgroundColor = 150;

  public static final int infoIcon = 151;

  public static final int infoMessage = 152;

  public static final int infoViewModel = 153;

  public static final int interval = 154;

  public static final int intervalTimeOfPoolSegmentsCountOnScreen = 155;

  public static final int intervalTimeOfPoolToggleVisible = 156;

  /**
   * Shows that capitals sort before lower-case letters: isAddBidVisible (157) precedes
   * isAddToWaitlistPrivilegeGranted (158) because 'B' comes before 'T' at the same position.
   */
  public static final int isAddBidVisible = 157;

  public static final int isAddToWaitlistPrivilegeGranted = 158;

  public static final int isAllowPartialPickup = 159;

  /**
   * Close in spelling to isAllowPartialPickup (159) and isPartialPickupAllowed (199), and to
   * partialPickupCanBeChanged (262), yet each of the four has its own id.
   */
  public static final int isAllowPartialPickupAllowed = 160;

  public static final int isAnalyticsViaNotificationsEnabled = 161;

  public static final int isCheckSkillsButtonVisible = 162;

  public static final int isClickable = 163;

  public static final int isConfirmation = 164;

  public static final int isContinueEnabled = 165;

  /**
   * The "is" form of controlsEnabled (57); the two numbers are not interchangeable.
   */
  public static final int isControlsEnabled = 166;

  public static final int isCreateMode = 167;

  public static final int isCurrentUserInitialsVisible = 168;

  public static final int isCustomShiftRequestVisible = 169;

  public static final int isDebugSectionVisible = 170;

  public static final int isDisableOneWayShiftSwap = 171;

  public static final int isEditButtonVisible = 172;

  public static final int isEditSwapPeriodButtonVisible = 173;

  public static final int isEditable = 174;

  public static final int isEmpty = 175;

  public static final int isEndTimeVisible = 176;

  public static final int isEntireDay = 177;

  public static final int isErrorVisible = 178;

  public static final int isExistingPost = 179;

  public static final int isExtensionAfterOvertimeReadable = 180;

  public static final int isExtensionAfterVisible = 181;

  public static final int isExtensionBeforeOvertimeReadable = 182;

  public static final int isExtensionBeforeVisible = 183;

  public static final int isExtensionInGapVisible = 184;

  public static final int isExtensionOfScheduledRequest = 185;

  /**
   * Not the same id as isOvertimeEnabledByDefault (197). The extra "Extension" word moves the name
   * to 186 in character order.
   */
  public static final int isExtensionOvertimeEnabledByDefault = 186;

  public static final int isFirstSmileyVisible = 187;

  public static final int isIconCreateTimeOffRequestVisible = 188;

  public static final int isInfoMessageVisible = 189;

  public static final int isInfoVisible = 190;

  /**
   * isLastItem (191) and lastItem (229) are separate ids, as are isEmpty and empty. Binding to one
   * and reporting the other has no effect.
   */
  public static final int isLastItem = 191;

  public static final int isLoadingErrorVisible = 192;

  public static final int isMessagesSectionVisible = 193;

  public static final int isNew = 194;

  public static final int isNoSkillsMessageVisible = 195;

  public static final int isNotesVisible = 196;

  public static final int isOvertimeEnabledByDefault = 197;

  public static final int isOvertimeReadable = 198;

  public static final int isPartialPickupAllowed = 199;

  public static final int isPartialShiftAllowed = 200;

  public static final int isPeerInitialsVisible = 201;

  public static final int isPersonalTimeOffSummaryVisible = 202;

  public static final int isPreferenceEditable = 203;

  public static final int isResultEmpty = 204;

  public static final int isSameDay = 205;

  public static final int isScheduleAroundToggleChecked = 206;

  public static final int isScheduleAroundToggleEnabled = 207;

  public static final int isScheduleAroundToggleVisible = 208;

  public static final int isSecondSmileyVisible = 209;

  public static final int isShiftBidsViewTitleVisible = 210;

  public static final int isShiftTypeEnabled = 211;

  public static final int isShiftVisible = 212;

  public static final int isShowEntireDayToggle = 213;

  public static final int isShowStartAndEndDateTime = 214;

  public static final int isStartTimeEnabled = 215;

  public static final int isStartTimeVisible = 216;

  public static final int isStatusVisible = 217;

  public static final int isSwapDateClicked = 218;

  public static final int isSwapDateVisible = 219;

  public static final int isSwapDirectionArrowVisible = 220;

  public static final int isSwapPostVisible = 221;

  public static final int isSwapRequestVisible = 222;

  public static final int isTimeOffVisible = 223;

  public static final int isTwoWaySwap = 224;

  public static final int isWorkDay = 225;

  /**
   * Singular and plural sit next to each other, item at 226 and items at 227. A name that is a
   * prefix of another always sorts first, so in this list the shorter name always has the lower
   * number.
   */
  public static final int item = 226;

  public static final int items = 227;

  public static final int label = 228;

  public static final int lastItem = 229;

  public static final int listEmpty = 230;

  public static final int loading = 231;

  public static final int loadingErrorText = 232;

  public static final int loginErrorDialogViewModel = 233;

  public static final int mainSubtitle = 234;

  public static final int mainViewModel = 235;

  public static final int message = 236;

  public static final int messagePriority = 237;

  public static final int messageRead = 238;

  public static final int messageText = 239;

  public static final int messageViewModel = 240;

  public static final int messages = 241;

  public static final int messagesModel = 242;

  public static final int mine = 243;

  /**
   * A short, general name with value 244. Related-sounding ids such as viewModel (463) and
   * customShiftModel (69) are separate entries.
   */
  public static final int model = 244;

  public static final int multiShift = 245;

  public static final int mySwapItem = 246;

  public static final int name = 247;

  public static final int negotiation = 248;

  public static final int negotiationComment = 249;

  public static final int negotiationCommentDatePresentation = 250;

  public static final int nextAvailable = 251;

  public static final int nextButtonEnabled = 252;

  public static final int notification = 253;

  public static final int objectivePeriod = 254;

  public static final int objectiveStatusIcon = 255;

  public static final int onEmployeePageChangeListener = 256;

  public static final int onItemClickListener = 257;

  public static final int overNight = 258;

  public static final int overtime = 259;

  public static final int pageTransformer = 260;

  public static final int partialCanBeChanged = 261;

  public static final int partialPickupCanBeChanged = 262;

  public static final int partialSwap = 263;

  public static final int partialSwapCanBeChanged = 264;

  public static final int password = 265;

  public static final int peerConfirmPresentation = 266;

  public static final int peerConfirmWarningVisible = 267;

  public static final int peerHasSkill = 268;

  public static final int peerInitials = 269;

  public static final int peerName = 270;

  public static final int peerRespondByPresentation = 271;

  public static final int peerRespondByWarningVisible = 272;

  public static final int peerSwapItem = 273;

  public static final int performanceDetailsViewModel = 274;

  public static final int performanceEdmVM = 275;

  public static final int performanceSectionVM = 276;

  public static final int performanceViewModel = 277;

  public static final int period = 278;

  public static final int periodEnabled = 279;

  /**
   * A second case-order example: pickUpShift (280) sorts before pickupCardErrors (281) because 'U'
   * comes before 'u', even though the names read alike.
   */
  public static final int pickUpShift = 280;

  public static final int pickupCardErrors = 281;

  public static final int pickupDayOff = 282;

  public static final int pickupEndDate = 283;

  public static final int pickupEndTime = 284;

  public static final int pickupEntirePeriod = 285;

  public static final int pickupEntirePeriodDatesReadable = 286;

  public static final int pickupEntireShift = 287;

  public static final int pickupStartDate = 288;

  public static final int pickupStartTime = 289;

  public static final int pickupSwapPostViewModel = 290;

  public static final int position = 291;

  public static final int preference = 292;

  public static final int priorityIcon = 293;

  public static final int priorityStateVisible = 294;

  public static final int progressDialogFragmentViewModel = 295;

  public static final int rank = 296;

  public static final int requestDebitType = 297;

  public static final int requestTypeLabel = 298;

  public static final int requestTypeLabelVisible = 299;

  public static final int requestableActivityName = 300;

  public static final int respondByDate = 301;

  public static final int respondByDateViewModel = 302;

  public static final int respondByExpirationLabel = 303;

  public static final int respondByTimeViewModel = 304;

  public static final int respondByWarning = 305;

  public static final int respondByWarningVisible = 306;

  public static final int revertButtonEnabled = 307;

  public static final int saveEnabled = 308;

  public static final int scheduleEvents = 309;

  public static final int scheduleEventsExpanded = 310;

  public static final int scheduleEventsToggleTitle = 311;

  public static final int scheduleId = 312;

  public static final int scheduleViewModel = 313;

  public static final int scorecardEdtTitle = 314;

  public static final int searchEmployeeCount = 315;

  public static final int searchEnabled = 316;

  public static final int searchText = 317;

  public static final int secondInActiveShiftTimePeriod = 318;

  public static final int sectionPeriodReadable = 319;

  /**
   * selected (320) opens a run of selection ids up to selectedTypePosition (333). Because
   * "selected" is a prefix of every other name in that run, it has the lowest number.
   */
  public static final int selected = 320;

  public static final int selectedActivityPosition = 321;

  public static final int selectedExtensionActivityPosition = 322;

  public static final int selectedExtensionTypePosition = 323;

  public static final int selectedIndex = 324;

  public static final int selectedItemId = 325;

  public static final int selectedPeriodPosition = 326;

  public static final int selectedShiftActivityPosition = 327;

  public static final int selectedShiftDayTypeReadable = 328;

  public static final int selectedShiftPosition = 329;

  public static final int selectedSwapDateDayTypeReadable = 330;

  public static final int selectedSwapDatePickerItem = 331;

  public static final int selectedSwapDatePickerItemOriginal = 332;

  public static final int selectedTypePosition = 333;

  public static final int sendToManagerEnabled = 334;

  public static final int sendToManagerVisible = 335;

  public static final int sendToPeerButtonEnabled = 336;

  public static final int sentDate = 337;

  /**
   * serverUrl (338) is immediately followed by serverUrlPrefix (339), since a prefix sorts first.
   * Each has its own number.
   */
  public static final int serverUrl = 338;

  public static final int serverUrlPrefix = 339;

  public static final int shift = 340;

  public static final int shiftActivityAdapter = 341;

  public static final int shiftActivityReadable = 342;

  public static final int shiftAdapter = 343;

  public static final int shiftAssignmentExist = 344;

  public static final int shiftBidBindable = 345;

  public static final int shiftBidViewModel = 346;

  public static final int shiftDurationReadable = 347;

  public static final int shiftExtensionAfterActivityReadable = 348;

  public static final int shiftExtensionAfterDurationReadable = 349;

  public static final int shiftExtensionAfterGap = 350;

  public static final int shiftExtensionAfterGapReadable = 351;

  public static final int shiftExtensionAfterTypeReadable = 352;

  public static final int shiftExtensionBeforeActivityReadable = 353;

  public static final int shiftExtensionBeforeDurationReadable = 354;

  public static final int shiftExtensionBeforeGap = 355;

  public static final int shiftExtensionBeforeGapReadable = 356;

  public static final int shiftExtensionBeforeTypeReadable = 357;

  public static final int shiftHeaderViewModel = 358;

  public static final int shiftInGapExtensionActivityReadable = 359;

  public static final int shiftInGapExtensionActivityVisible = 360;

  public static final int shiftInGapExtensionDurationReadable = 361;

  /**
   * shiftInGapExtensionGap (362) sits between the Duration and Readable forms because 'G' falls
   * between 'D' and 'R'. Similar Gap and GapReadable pairs exist for the Before and After
   * extensions at 350/351 and 355/356.
   */
  public static final int shiftInGapExtensionGap = 362;

  public static final int shiftInGapExtensionReadable = 363;

  public static final int shiftInGapExtensionTypeReadable = 364;

  public static final int shiftInGapExtensionTypeVisible = 365;

  public static final int shiftOverallDurationReadable = 366;

  public static final int shiftReadable = 367;

  public static final int shiftSwap = 368;

  public static final int shiftType = 369;

  public static final int shiftTypeAsText = 370;

  public static final int shiftTypeReadable = 371;

  public static final int shiftViewModel = 372;

  public static final int shifts = 373;

  public static final int singleActionName = 374;

  public static final int skillComparisonBorderColor = 375;

  public static final int skillName = 376;

  public static final int skillsComparisons = 377;

  public static final int smileyIconResourceId = 378;

  public static final int startDate = 379;

  public static final int startDateTime = 380;

  public static final int startDateViewModel = 381;

  public static final int startTime = 382;

  public static final int startTimeViewModel = 383;

  public static final int startWeekDay = 384;

  public static final int status = 385;

  public static final int statusBackgroundColor = 386;

  public static final int statusCode = 387;

  public static final int statusColor = 388;

  public static final int statusHistories = 389;

  public static final int statusHistoriesCount = 390;

  public static final int statusHistoriesCountRepresentation = 391;

  public static final int statusHistoriesExpanded = 392;

  public static final int statusHistoriesToggleTitle = 393;

  public static final int statusHistoryList = 394;

  public static final int statusText = 395;

  public static final int subject = 396;

  public static final int submitAvailable = 397;

  public static final int submitToManagerVisible = 398;

  public static final int submittedOn = 399;

  public static final int submittedOnReadable = 400;

  public static final int subtitle = 401;

  public static final int swapArrowUpDirection = 402;

  public static final int swapDayOff = 403;

  public static final int swapEndDate = 404;

  public static final int swapEndTime = 405;

  public static final int swapEntirePeriod = 406;

  public static final int swapEntireShift = 407;

  public static final int swapGiveShiftOvernightIconVisible = 408;

  public static final int swapGiveShiftTime = 409;

  public static final int swapGiveShiftVisible = 410;

  public static final int swapPickupShiftOvernightIconVisible = 411;

  public static final int swapPickupShiftTime = 412;

  public static final int swapPickupShiftVisible = 413;

  public static final int swapPostBindable = 414;

  public static final int swapPostViewModel = 415;

  public static final int swapPostingEntity = 416;

  public static final int swapReqPreviewVM = 417;

  public static final int swapReqSelPickupVM = 418;

  public static final int swapReqSelectEmployeeVM = 419;

  public static final int swapReqSelectSwapVM = 420;

  public static final int swapStartDate = 421;

  public static final int swapStartTime = 422;

  public static final int swapTwoWay = 423;

  public static final int swapType = 424;

  public static final int swapWayToggleVisible = 425;

  public static final int swappableEmployee = 426;

  public static final int tabType = 427;

  /**
   * A short, general name with value 428. Other text ids such as buttonText (35), emptyText (96),
   * helpText (144), messageText (239) and statusText (395) are separate.
   */
  public static final int text = 428;

  public static final int time = 429;

  public static final int timeOffRequestBindable = 430;

  public static final int timeOffRequestId = 431;

  public static final int timeOffViewModel = 432;

  public static final int timePeriod = 433;

  public static final int title = 434;

  public static final int toDate = 435;

  public static final int toDateTime = 436;

  public static final int toTime = 437;

  public static final int toggleButtonName = 438;

  public static final int toggleSubtitle = 439;

  public static final int toggleTitle = 440;

  public static final int tooltipViewModel = 441;

  public static final int twoWaySwapSelected = 442;

  public static final int typeAdapter = 443;

  /**
   * A general flag, separate from extensionTypeEnabled (123) and isShiftTypeEnabled (211). Each
   * flag is reported and listened to under its own number.
   */
  public static final int typeEnabled = 444;

  public static final int typeVisible = 445;

  public static final int types = 446;

  public static final int updateRequestButtonText = 447;

  public static final int updateRequestEnabled = 448;

  public static final int updateRequestVisible = 449;

  public static final int updateSwapPostVM = 450;

  public static final int updateSwapRequestVM = 451;

  public static final int updatesViewModel = 452;

  public static final int useBonusEnabled = 453;

  public static final int usePoints = 454;

  public static final int userConfirmPresentation = 455;

  public static final int userConfirmWarningVisible = 456;

  public static final int userInitials = 457;

  public static final int userName = 458;

  public static final int userRespondByPresentation = 459;

  public static final int userRespondByWarningVisible = 460;

  public static final int value = 461;

  public static final int viewClickListener = 462;

  /**
   * The plain name at 463. Each specific name such as baseViewModel (29), genericViewModel (135)
   * or mainViewModel (235) is a different property with its own id.
   */
  public static final int viewModel = 463;

  public static final int visible = 464;

  public static final int vmCreatePickupReqFr = 465;

  /**
   * Follows vmCreatePickupReqFr (465) because at the first difference 'F' sorts before 'u',
   * another place where a capital comes first.
   */
  public static final int vmCreatePickupRequest = 466;

  public static final int vmCustomShiftVM = 467;

  public static final int vmPickupSwapPost = 468;

  public static final int vmSwapPostDetails = 469;

  /**
   * waitListExpiration (470), with a capital L, comes before waitlistEnabledStateReadable (471)
   * and the other lower-case "waitlist" names. The order is by character code, so 'L' comes before
   * 'l'.
   */
  public static final int waitListExpiration = 470;

  public static final int waitlistEnabledStateReadable = 471;

  public static final int waitlistExpirationAlwaysVisible = 472;

  public static final int waitlistExpirationEditable = 473;

  public static final int waitlistSwitchVisible = 474;

  public static final int walkthroughViewModel = 475;

  public static final int warningVisible = 476;

  public static final int withdrawEnabled = 477;

  public static final int withdrawVisible = 478;

  public static final int workplaceDrawable = 479;

  public static final int workplaceTitle = 480;

  /**
   * The last and highest id, 481. Every value in the table lies in the range 0 to 481.
   */
  public static final int workplaceVisible = 481;
}
