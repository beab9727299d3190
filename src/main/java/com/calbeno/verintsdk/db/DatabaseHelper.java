package com.calbeno.verintsdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.calbeno.verintsdk.db.dao.EmployeeSkillAssignmentDao;
import com.calbeno.verintsdk.db.dao.MessageDao;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;
import com.calbeno.verintsdk.db.dao.MyRequestGenericDao;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;
import com.calbeno.verintsdk.db.dao.MyTimeOffRequestDao;
import com.calbeno.verintsdk.db.dao.ScheduleDao;
import com.calbeno.verintsdk.db.dao.ScheduleEventDao;
import com.calbeno.verintsdk.db.dao.ScheduleShiftDao;
import com.calbeno.verintsdk.db.dao.ShiftBidActionDao;
import com.calbeno.verintsdk.db.dao.ShiftEventDao;
import com.calbeno.verintsdk.db.dao.ShiftsDao;
import com.calbeno.verintsdk.db.dao.StatusHistoryDao;
import com.calbeno.verintsdk.db.dao.SummaryDao;
import com.calbeno.verintsdk.db.dao.SwapPostDao;
import com.calbeno.verintsdk.db.dao.SwapRequestActionDao;
import com.calbeno.verintsdk.db.dao.SwapRequestDao;
import com.calbeno.verintsdk.db.dao.SwapRequestItemDao;
import com.calbeno.verintsdk.db.dao.TimeOffActionDao;
import com.calbeno.verintsdk.db.dao.TimeOffChoiceActionDao;
import com.calbeno.verintsdk.db.dao.TimeOffChoiceAlertDao;
import com.calbeno.verintsdk.db.dao.TimeOffChoiceDao;
import com.calbeno.verintsdk.db.dao.TimeOffDao;
import com.calbeno.verintsdk.db.dao.ValidationResultDao;
import com.calbeno.verintsdk.db.dao.customshift.CustomShiftGapExtensionDao;
import com.calbeno.verintsdk.db.dao.customshift.CustomShiftRequestDao;
import com.calbeno.verintsdk.db.dao.customshift.CustomShiftRequestExtensionDao;
import com.calbeno.verintsdk.db.dao.join.JoinShiftBidAndScheduleDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardDatesDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemEdmDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemEdtDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemKpiDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemObjectiveDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemOwnerEdmDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemOwnerKpiDao;
import com.calbeno.verintsdk.db.dao.performance.ScorecardItemOwnerObjectiveDao;
import com.calbeno.verintsdk.db.dao.suboridnate.DailyScheduleDao;
import com.calbeno.verintsdk.db.dao.suboridnate.DailyScheduleShiftDao;
import com.calbeno.verintsdk.db.dao.suboridnate.EmployeeScheduleEntityDao;
import com.calbeno.verintsdk.db.dao.suboridnate.GroupDailyInfoDao;
import com.calbeno.verintsdk.db.dao.suboridnate.GroupLevelDao;
import com.calbeno.verintsdk.db.dao.suboridnate.GroupsDataDao;
import com.calbeno.verintsdk.db.table.join.JoinShiftBidAndSchedule;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerObjective;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.EmployeeSkillAssignment;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.model.response.request.ShiftBidAction;
import com.calbeno.verintsdk.model.response.request.ShiftEvent;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.TimeOffAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.subordinate.DailySchedule;
import com.calbeno.verintsdk.model.response.subordinate.DailyScheduleShift;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeScheduleEntity;
import com.calbeno.verintsdk.model.response.subordinate.GroupDailyInfo;
import com.calbeno.verintsdk.model.response.subordinate.GroupLevel;
import com.calbeno.verintsdk.model.response.subordinate.GroupsData;
import com.calbeno.verintsdk.model.response.summarie.Summary;
import com.calbeno.verintsdk.model.response.summarie.TimeOff;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * With no file name the helper opens an in-memory database, so its contents last only while
     * that database is open and are gone once close() runs or the process ends. A fresh in-memory
     * database starts at version 0, so opening it runs onCreate, not onUpgrade.
     */
    private static final String DATABASE_NAME = null; //Null for in-memory database
    /**
     * This is handed to SQLiteOpenHelper. Changing it calls onUpgrade only when an open database
     * already reports a lower version. A freshly created database goes through onCreate instead.
     */
    private static final int DATABASE_VERSION = 40;
    private static final boolean IGNORE_ERRORS_ENABLED = true;

    /**
     * Volatile so that a thread reading a non-null value in getInstance or in the unlocked check
     * in init sees a fully constructed helper.
     */
    private static volatile DatabaseHelper sInstance;

    /**
     * Create a list containing all the tables that needs to be created.
     */
    private static List<Class> sTableList = new ArrayList<>();
    static {
        //Schedule Table:
        sTableList.add(MyShiftBidRequest.class);
        // Tables are created in the order of this list, both in onCreate and in resetDatabase. Any
        // entity added here must also be dropped in onUpgrade. createTable issues a plain CREATE
        // TABLE, so a table that survives the drops makes onCreate throw.
        sTableList.add(Schedule.class);
        sTableList.add(Shift.class);
        sTableList.add(ScheduleShift.class);
        sTableList.add(ShiftEvent.class);
        sTableList.add(JoinShiftBidAndSchedule.class);
        sTableList.add(SwapPostingEntity.class);
        sTableList.add(SwapRequestEntity.class);
        sTableList.add(ShiftSwapItemEntity.class);

        //MyRequest table:
        sTableList.add(MyTimeOffRequest.class);
        sTableList.add(StatusHistory.class);
        sTableList.add(ValidationResult.class);

        //Actions Table:
        sTableList.add(SwapRequestAction.class);
        sTableList.add(TimeOffAction.class);
        sTableList.add(ShiftBidAction.class);
        sTableList.add(TimeOffChoice.class);
        sTableList.add(TimeOffChoiceAlert.class);
        sTableList.add(TimeOffChoiceAction.class);

        //Calendar Table:
        sTableList.add(ScheduleEvent.class);
        sTableList.add(ScheduleSkill.class);
        sTableList.add(Summary.class);
        sTableList.add(TimeOff.class);

        //Auction:
        sTableList.add(MyAuction.class);

        //Scorecard:
        sTableList.add(Scorecard.class);
        sTableList.add(ScorecardDates.class);
        sTableList.add(ScorecardItemObjective.class);
        sTableList.add(ScorecardItemKpi.class);
        sTableList.add(ScorecardItemOwnerObjective.class);
        sTableList.add(ScorecardItemOwnerKpi.class);
        sTableList.add(ScorecardItemEdt.class);
        sTableList.add(ScorecardItemEdm.class);
        sTableList.add(ScorecardItemOwnerEdm.class);

        //Custom Shifts
        sTableList.add(CustomShiftRequest.class);
        sTableList.add(CustomShiftRequestExtension.class);
        sTableList.add(CustomShiftGapExtension.class);

        //Group Data
        sTableList.add(GroupsData.class);
        sTableList.add(GroupLevel.class);
        sTableList.add(EmployeeScheduleEntity.class);
        sTableList.add(GroupDailyInfo.class);
        sTableList.add(DailySchedule.class);
        sTableList.add(DailyScheduleShift.class);

        //Messages
        sTableList.add(Message.class);

        //Intraday
        sTableList.add(EmployeeSkillAssignment.class);
    }

    /**
     * Thread safe singleton private ctor
     * @param context application context
     */
    private DatabaseHelper(Context context) {
        // A null cursor factory makes SQLite use its default cursors. Construction alone does not
        // open the database; init does that separately.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseHelper getInstance() {
        // Fails fast instead of returning null. Every DAO getter is reached through this, so init
        // has to run before any database access.
        if (sInstance == null) {
            throw new IllegalStateException("Must first run init for DatabaseHelper");
        }

        return sInstance;
    }

    /**
     * Init the singleton instance, recommended to run at program init (such as application onCreate)
     * @param context application context
     */
    public static void init(Context context) {
        // The unlocked check keeps later calls from taking the class lock once the instance
        // exists. Only the context from the first successful call is used, and later calls with
        // another context change nothing.
        if (sInstance == null) {
            synchronized (DatabaseHelper.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one was waiting. Without this second check two helpers could
                // be built.
                if (sInstance == null) {
                    sInstance = new DatabaseHelper(context);
                    // Opening here runs onCreate right away. A table that cannot be created then
                    // throws a RuntimeException out of init, not out of the first query.
                    sInstance.getWritableDatabase();    //DB creation occurs here
                }
            }
        }
    }

    /**
     * DB Table DAO's
     */
    //Schedule Table:
    private ScheduleEventDao mScheduleEventDao = null;
    private ShiftsDao mShiftsDao = null;
    private SummaryDao mSummaryDao = null;
    private TimeOffDao mTimeOffDao = null;

    //MyRequests Table:
    private MyTimeOffRequestDao mTimeOffRequestDao = null;

    //Actions Table:
    private TimeOffActionDao mTimeOffActionDao = null;
    private ShiftBidActionDao mShiftBidActionDao = null;
    private StatusHistoryDao mStatusHistoryDao = null;
    private SwapRequestActionDao mSwapRequestActionDao = null;
    private ValidationResultDao mValidationResultDao = null;

    //TOS:
    private TimeOffChoiceDao mTimeOffChoiceDao = null;
    private TimeOffChoiceActionDao mTimeOffChoiceActionDao = null;
    private TimeOffChoiceAlertDao mTimeOffChoiceAlertDao = null;

    private MyShiftBidRequestDao mMyShiftBidRequestDao = null;

    private ScheduleDao mScheduleDao = null;
    private ScheduleShiftDao mScheduleShiftDao = null;
    private ShiftEventDao mShiftEventDao = null;
    private JoinShiftBidAndScheduleDao mJoinShiftBidAndScheduleDao = null;

    // Auction:
    private MyAuctionDao mMyAuctionDao = null;

    private MyRequestGenericDao mMyRequestGenericDao = null;

    //Swaps:
    private SwapRequestDao mSwapRequestDao = null;
    private SwapRequestItemDao mSwapRequestItemDao = null;
    private SwapPostDao mSwapPostDao = null;

    //Scorecard
    private ScorecardDao mScorecardDao = null;
    private ScorecardDatesDao mScorecardDatesDao = null;
    private ScorecardItemKpiDao mScorecardItemKpiDao = null;
    private ScorecardItemObjectiveDao mScorecardItemObjectiveDao = null;
    private ScorecardItemOwnerKpiDao mScorecardItemOwnerKpiDao = null;
    private ScorecardItemOwnerObjectiveDao mScorecardItemOwnerObjectiveDao = null;
    private ScorecardItemEdtDao mScorecardItemEdtDao = null;
    private ScorecardItemEdmDao mScorecardItemEdmDao = null;
    private ScorecardItemOwnerEdmDao mScorecardItemOwnerEdmDao = null;

    //CustomShifts
    private CustomShiftRequestDao mCustomShiftRequestDao = null;
    private CustomShiftRequestExtensionDao mCustomShiftRequestExtensionDao = null;
    private CustomShiftGapExtensionDao mCustomShiftGapExtensionDao = null;

    //Groups
    private GroupsDataDao mGroupsDataDao = null;
    private GroupLevelDao mGroupLevelDao = null;
    private EmployeeScheduleEntityDao mEmployeeScheduleEntityDao = null;
    private GroupDailyInfoDao mGroupDailyInfoDao = null;
    private DailyScheduleDao mDailyScheduleDao = null;
    private DailyScheduleShiftDao mDailyScheduleShiftDao = null;

    //Messages
    private MessageDao mMessageDao = null;

    //Intraday
    private EmployeeSkillAssignmentDao mEmployeeSkillAssignmentDao = null;


    /**
     * Returns the Database Access Object (DAO) for our EmployeeSkillAssignment class. It will create it or just give the cached
     * value.
     */
    public EmployeeSkillAssignmentDao getEmployeeSkillAssignmentDao() throws SQLException {
        if (mEmployeeSkillAssignmentDao == null) {
            // Each getter builds its DAO lazily on this helper's connection source and reuses it
            // until close() clears the field.
            mEmployeeSkillAssignmentDao = new EmployeeSkillAssignmentDao(getConnectionSource(), EmployeeSkillAssignment.class);
        }
        return mEmployeeSkillAssignmentDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our MyAuction class. It will create it or just give the cached
     * value.
     */
    public MyAuctionDao getMyAuctionDao() throws SQLException {
        if (mMyAuctionDao == null) {
            mMyAuctionDao = new MyAuctionDao(getConnectionSource(), MyAuction.class);
        }
        return mMyAuctionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Message class. It will create it or just give
     * the cached value.
     */
    public MessageDao getMessageDao() throws SQLException {
        if (mMessageDao == null) {
            mMessageDao = new MessageDao(getConnectionSource(), Message.class);
        }
        return mMessageDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our GroupsData class. It will create it or just give the cached
     * value.
     */
    public GroupsDataDao getGroupsDataDao() throws SQLException {
        if (mGroupsDataDao == null) {
            mGroupsDataDao = new GroupsDataDao(getConnectionSource(), GroupsData.class);
        }
        return mGroupsDataDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our GroupLevel class. It will create it or just give the cached
     * value.
     */
    public GroupLevelDao getGroupLevelDao() throws SQLException {
        if (mGroupLevelDao == null) {
            mGroupLevelDao = new GroupLevelDao(getConnectionSource(), GroupLevel.class);
        }
        return mGroupLevelDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our EmployeeScheduleEntity class. It will create it or just give the cached
     * value.
     */
    public EmployeeScheduleEntityDao getEmployeeScheduleEntityDao()throws SQLException {
        if (mEmployeeScheduleEntityDao == null) {
            mEmployeeScheduleEntityDao = new EmployeeScheduleEntityDao(getConnectionSource(), EmployeeScheduleEntity.class);
        }
        return mEmployeeScheduleEntityDao;
    }


    /**
     * Returns the Database Access Object (DAO) for our GroupDailyInfo class. It will create it or just give the cached
     * value.
     */
    public GroupDailyInfoDao getGroupDailyInfoDao() throws SQLException {
        if (mGroupDailyInfoDao == null) {
            mGroupDailyInfoDao = new GroupDailyInfoDao(getConnectionSource(), GroupDailyInfo.class);
        }
        return mGroupDailyInfoDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our DailySchedule class. It will create it or just give the cached
     * value.
     */
    public DailyScheduleDao getDailyScheduleDao() throws SQLException {
        if (mDailyScheduleDao == null) {
            mDailyScheduleDao = new DailyScheduleDao(getConnectionSource(), DailySchedule.class);
        }
        return mDailyScheduleDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our DailyScheduleShift class. It will create it or just give the cached
     * value.
     */
    public DailyScheduleShiftDao getDailyScheduleShiftDao() throws SQLException {
        if (mDailyScheduleShiftDao == null) {
            mDailyScheduleShiftDao = new DailyScheduleShiftDao(getConnectionSource(), DailyScheduleShift.class);
        }
        return mDailyScheduleShiftDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our CustomShiftRequest class. It will create it or just give the cached
     * value.
     */
    public CustomShiftRequestDao getCustomShiftRequestDao() throws SQLException {
        if (mCustomShiftRequestDao == null) {
            mCustomShiftRequestDao = new CustomShiftRequestDao(getConnectionSource(), CustomShiftRequest.class);
        }
        return mCustomShiftRequestDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our CustomShiftRequestExtension class. It will create it or just give the cached
     * value.
     */
    public CustomShiftRequestExtensionDao getCustomShiftRequestExtensionDao() throws SQLException {
        if (mCustomShiftRequestExtensionDao == null) {
            mCustomShiftRequestExtensionDao = new CustomShiftRequestExtensionDao(getConnectionSource(), CustomShiftRequestExtension.class);
        }
        return mCustomShiftRequestExtensionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our CustomShiftGapExtension class. It will create it or just give the cached
     * value.
     */
    public CustomShiftGapExtensionDao getCustomShiftGapExtensionDao() throws SQLException {
        if (mCustomShiftGapExtensionDao == null) {
            mCustomShiftGapExtensionDao = new CustomShiftGapExtensionDao(getConnectionSource(), CustomShiftGapExtension.class);
        }
        return mCustomShiftGapExtensionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Scorecard class. It will create it or just give the cached
     * value.
     */
    public ScorecardDao getScorecardDao() throws SQLException {
        if (mScorecardDao == null) {
            mScorecardDao = new ScorecardDao(getConnectionSource(), Scorecard.class);
        }
        return mScorecardDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardDates class. It will create it or just give the cached
     * value.
     */
    public ScorecardDatesDao getScorecardDatesDao() throws SQLException {
        if (mScorecardDatesDao == null) {
            mScorecardDatesDao = new ScorecardDatesDao(getConnectionSource(), ScorecardDates.class);
        }
        return mScorecardDatesDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemKpi class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemKpiDao getScorecardItemKpiDao() throws SQLException {
        if (mScorecardItemKpiDao == null) {
            mScorecardItemKpiDao = new ScorecardItemKpiDao(getConnectionSource(), ScorecardItemKpi.class);
        }
        return mScorecardItemKpiDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemObjective class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemObjectiveDao getScorecardItemObjectiveDao() throws SQLException {
        if (mScorecardItemObjectiveDao == null) {
            mScorecardItemObjectiveDao = new ScorecardItemObjectiveDao(getConnectionSource(), ScorecardItemObjective.class);
        }
        return mScorecardItemObjectiveDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemOwnerKpi class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemOwnerKpiDao getScorecardItemOwnerKpiDao() throws SQLException {
        if (mScorecardItemOwnerKpiDao == null) {
            mScorecardItemOwnerKpiDao = new ScorecardItemOwnerKpiDao(getConnectionSource(), ScorecardItemOwnerKpi.class);
        }
        return mScorecardItemOwnerKpiDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemOwnerObjective class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemOwnerObjectiveDao getScorecardItemOwnerObjectiveDao() throws SQLException {
        if (mScorecardItemOwnerObjectiveDao == null) {
            mScorecardItemOwnerObjectiveDao = new ScorecardItemOwnerObjectiveDao(getConnectionSource(), ScorecardItemOwnerObjective.class);
        }
        return mScorecardItemOwnerObjectiveDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemEdt class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemEdtDao getScorecardItemEdtDao() throws SQLException {
        if (mScorecardItemEdtDao == null) {
            mScorecardItemEdtDao = new ScorecardItemEdtDao(getConnectionSource(), ScorecardItemEdt.class);
        }
        return mScorecardItemEdtDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemEdm class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemEdmDao getScorecardItemEdmDao() throws SQLException {
        if (mScorecardItemEdmDao == null) {
            mScorecardItemEdmDao = new ScorecardItemEdmDao(getConnectionSource(), ScorecardItemEdm.class);
        }
        return mScorecardItemEdmDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScorecardItemOwnerEdm class. It will create it or just give the cached
     * value.
     */
    public ScorecardItemOwnerEdmDao getScorecardItemOwnerEdmDao() throws SQLException {
        if (mScorecardItemOwnerEdmDao == null) {
            mScorecardItemOwnerEdmDao = new ScorecardItemOwnerEdmDao(getConnectionSource(), ScorecardItemOwnerEdm.class);
        }
        return mScorecardItemOwnerEdmDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our SwapRequestEntity class. It will create it or just give the cached
     * value.
     */
    public SwapRequestDao getSwapRequestDao() throws SQLException {
        if (mSwapRequestDao == null) {
            mSwapRequestDao = new SwapRequestDao(getConnectionSource(), SwapRequestEntity.class);
        }
        return mSwapRequestDao;
    }

    /**
     * The DAO is bound to ShiftSwapItemEntity, the class registered in sTableList, even though the
     * DAO's name speaks of swap request items.
     */
    public SwapRequestItemDao getSwapRequestItemDao() throws SQLException {
        if (mSwapRequestItemDao == null) {
            mSwapRequestItemDao = new SwapRequestItemDao(getConnectionSource(), ShiftSwapItemEntity.class);
        }
        return mSwapRequestItemDao;
    }

    /**
     * The DAO is bound to SwapPostingEntity, the class registered in sTableList.
     */
    public SwapPostDao getSwapPostDao() throws SQLException {
        if (mSwapPostDao == null) {
            mSwapPostDao = new SwapPostDao(getConnectionSource(), SwapPostingEntity.class);
        }
        return mSwapPostDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our JoinShiftBidAndSchedule class. It will create it or just give the cached
     * value.
     */
    public JoinShiftBidAndScheduleDao getJoinShiftBidAndScheduleDao() throws SQLException {
        if (mJoinShiftBidAndScheduleDao == null) {
            mJoinShiftBidAndScheduleDao = new JoinShiftBidAndScheduleDao(getConnectionSource(), JoinShiftBidAndSchedule.class);
        }
        return mJoinShiftBidAndScheduleDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ShiftEvent class. It will create it or just give the cached
     * value.
     */
    public ShiftEventDao getShiftEventDao() throws SQLException {
        if (mShiftEventDao == null) {
            mShiftEventDao = new ShiftEventDao(getConnectionSource(), ShiftEvent.class);
        }
        return mShiftEventDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Schedule class. It will create it or just give the cached
     * value.
     */
    public ScheduleDao getScheduleDao() throws SQLException {
        if (mScheduleDao == null) {
            mScheduleDao = new ScheduleDao(getConnectionSource(), Schedule.class);
        }
        return mScheduleDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScheduleShift class. It will create it or just give the cached
     * value.
     */
    public ScheduleShiftDao getScheduleShiftDao() throws SQLException {
        if (mScheduleShiftDao == null) {
            mScheduleShiftDao = new ScheduleShiftDao(getConnectionSource(), ScheduleShift.class);
        }
        return mScheduleShiftDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Shift class. It will create it or just give the cached
     * value.
     */
    public ShiftsDao getShiftsDao() throws SQLException {
        if (mShiftsDao == null) {
            mShiftsDao = new ShiftsDao(getConnectionSource(), Shift.class);
        }
        return mShiftsDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ScheduleEvent class. It will create it or just give the cached
     * value.
     */
    public ScheduleEventDao getScheduleEventDao() throws SQLException {
        if (mScheduleEventDao == null) {
            mScheduleEventDao = new ScheduleEventDao(getConnectionSource(), ScheduleEvent.class);
        }
        return mScheduleEventDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our Summary class. It will create it or just give the cached
     * value.
     */
    public SummaryDao getSummaryDao() throws SQLException {
        if (mSummaryDao == null) {
            mSummaryDao = new SummaryDao(getConnectionSource(), Summary.class);
        }
        return mSummaryDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TimeOff class. It will create it or just give the cached
     * value.
     */
    public TimeOffDao getTimeOffDao() throws SQLException {
        if (mTimeOffDao == null) {
            mTimeOffDao = new TimeOffDao(getConnectionSource(), TimeOff.class);
        }
        return mTimeOffDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our MyTimeOffRequest class. It will create it or just give the cached
     * value.
     */
    public MyTimeOffRequestDao getMyTimeOffRequestDao() throws SQLException {
        // The cache field for this getter is mTimeOffRequestDao, not a field named after
        // MyTimeOffRequestDao, and close() clears that field.
        if (mTimeOffRequestDao == null) {
            mTimeOffRequestDao = new MyTimeOffRequestDao(getConnectionSource(), MyTimeOffRequest.class);
        }
        return mTimeOffRequestDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our MyShiftBidRequest class. It will create it or just give the cached
     * value.
     */
    public MyShiftBidRequestDao getMyShiftBidRequestDao() throws SQLException {
        if (mMyShiftBidRequestDao == null) {
            mMyShiftBidRequestDao = new MyShiftBidRequestDao(getConnectionSource(), MyShiftBidRequest.class);
        }
        return mMyShiftBidRequestDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our MyRequestGeneric class. It will create it or just give the cached
     * value.
     */
    public MyRequestGenericDao getMyRequestGenericDao() throws SQLException {
        if (mMyRequestGenericDao == null) {
            mMyRequestGenericDao = new MyRequestGenericDao(getConnectionSource(), MyRequestGeneric.class);
        }
        return mMyRequestGenericDao;
    }

    /** ACTIONS TABLE **/

    /**
     * Returns the Database Access Object (DAO) for our ValidationResult class. It will create it or just give the cached
     * value.
     */
    public ValidationResultDao getValidationResultDao() throws SQLException {
        if (mValidationResultDao == null) {
            mValidationResultDao = new ValidationResultDao(getConnectionSource(), ValidationResult.class);
        }
        return mValidationResultDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TimeOffAction class. It will create it or just give the cached
     * value.
     */
    public TimeOffActionDao getTimeOffActionDao() throws SQLException {
        if (mTimeOffActionDao == null) {
            mTimeOffActionDao = new TimeOffActionDao(getConnectionSource(), TimeOffAction.class);
        }
        return mTimeOffActionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our ShiftBidAction class. It will create it or just give the cached
     * value.
     */
    public ShiftBidActionDao getShiftBidActionDao() throws SQLException {
        if (mShiftBidActionDao == null) {
            mShiftBidActionDao = new ShiftBidActionDao(getConnectionSource(), ShiftBidAction.class);
        }
        return mShiftBidActionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our SwapRequestAction class. It will create it or just give the cached
     * value.
     */
    public SwapRequestActionDao getSwapRequestActionDao() throws SQLException {
        if (mSwapRequestActionDao == null) {
            mSwapRequestActionDao = new SwapRequestActionDao(getConnectionSource(), SwapRequestAction.class);
        }
        return mSwapRequestActionDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our StatusHistory class. It will create it or just give the cached
     * value.
     */
    public StatusHistoryDao getStatusHistoryDao() throws SQLException {
        if (mStatusHistoryDao == null) {
            mStatusHistoryDao = new StatusHistoryDao(getConnectionSource(), StatusHistory.class);
        }
        return mStatusHistoryDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TimeOffChoice class. It will create it or just give the cached
     * value.
     */
    public TimeOffChoiceDao getTimeOffChoiceDao() throws SQLException {
        if (mTimeOffChoiceDao == null) {
            mTimeOffChoiceDao = new TimeOffChoiceDao(getConnectionSource(), TimeOffChoice.class);
        }
        return mTimeOffChoiceDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TimeOffChoiceAlert class. It will create it or just give the cached
     * value.
     */
    public TimeOffChoiceAlertDao getTimeOffChoiceAlertDao() throws SQLException {
        if (mTimeOffChoiceAlertDao == null) {
            mTimeOffChoiceAlertDao = new TimeOffChoiceAlertDao(getConnectionSource(), TimeOffChoiceAlert.class);
        }
        return mTimeOffChoiceAlertDao;
    }

    /**
     * Returns the Database Access Object (DAO) for our TimeOffChoiceAction class. It will create it or just give the cached
     * value.
     */
    public TimeOffChoiceActionDao getTimeOffChoiceActionDao() throws SQLException {
        if (mTimeOffChoiceActionDao == null) {
            mTimeOffChoiceActionDao = new TimeOffChoiceActionDao(getConnectionSource(), TimeOffChoiceAction.class);
        }
        return mTimeOffChoiceActionDao;
    }


    /**
     * The cached DAO fields are cleared before super.close() releases the connection source. Once
     * a field is null, the next getter call builds a new DAO instead of returning the old one.
     */
    @Override
    public void close() {
        //Release all cached DAO's
        mJoinShiftBidAndScheduleDao = null;
        mScheduleEventDao = null;
        mShiftsDao = null;
        mSummaryDao = null;
        mTimeOffRequestDao = null;
        mStatusHistoryDao = null;
        mSwapRequestActionDao = null;
        mTimeOffActionDao = null;
        mValidationResultDao = null;
        mMyShiftBidRequestDao = null;
        mScheduleDao = null;
        mScheduleShiftDao = null;
        mShiftEventDao = null;
        mTimeOffDao = null;
        mMyAuctionDao = null;
        mSwapPostDao = null;
        mSwapRequestDao = null;
        mSwapRequestItemDao = null;
        mScorecardDao = null;
        mScorecardDatesDao = null;
        mScorecardItemKpiDao = null;
        mScorecardItemObjectiveDao = null;
        mScorecardItemOwnerKpiDao = null;
        mScorecardItemEdtDao = null;
        mScorecardItemEdmDao = null;
        mScorecardItemOwnerEdmDao = null;
        mScorecardItemOwnerObjectiveDao = null;
        mCustomShiftGapExtensionDao = null;
        mCustomShiftRequestExtensionDao = null;
        mCustomShiftRequestDao = null;
        mGroupsDataDao = null;
        mGroupLevelDao = null;
        mEmployeeScheduleEntityDao = null;
        mDailyScheduleDao = null;
        mDailyScheduleShiftDao = null;
        mMessageDao = null;
        mEmployeeSkillAssignmentDao = null;
        mShiftBidActionDao = null;
        mTimeOffChoiceDao = null;
        mTimeOffChoiceActionDao = null;
        mTimeOffChoiceAlertDao = null;
        mGroupDailyInfoDao = null;
        mMyRequestGenericDao = null;

        // For this in-memory database, closing also discards all stored rows, so tables and data
        // must be rebuilt when the database is next opened.
        super.close();
    }

    //Android on create Override method:
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Declared outside the try so the catch block can name the table whose creation failed.
        Class c = null;
        try {
            // Creation follows sTableList order, and the first SQLException stops the loop. Tables
            // after the failing one are not created.
            Iterator<Class> iterator = sTableList.iterator();
            while (iterator.hasNext()) {
                // c is assigned before createTable, so after a failure it names the class that
                // failed. The "unknown" fallback applies only if c is still null.
                c = iterator.next();
                TableUtils.createTable(connectionSource, c);
            }
        } catch (SQLException e) {
            // A null message becomes an empty string so the text does not end in "null". The name
            // and the message are joined with no separator, for example "Failed to create table:
            // Schedule" followed directly by the driver text.
            String errorMessage = (e.getMessage() != null) ? e.getMessage() : "";
            // Rethrown unchecked because onCreate cannot declare SQLException. Callers of
            // getWritableDatabase, and init through it, receive this RuntimeException.
            throw new RuntimeException("Failed to create table: " + ((c != null) ? c.getSimpleName() : "unknown") + errorMessage);
        }
    }

    /**
     * Upgrade DB method. Delete all Entity DB's and create again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Every known table is dropped and then recreated, so all stored rows are discarded on any
        // version change, whatever the old and new versions are.
        try {
            // With ignoreErrors set to true, a table that does not exist does not abort the
            // upgrade, so the drops also work against an older schema that lacks newer tables.
            TableUtils.dropTable(connectionSource, DailyScheduleShift.class, true);
            TableUtils.dropTable(connectionSource, DailySchedule.class, true);
            TableUtils.dropTable(connectionSource, EmployeeScheduleEntity.class, true);

            TableUtils.dropTable(connectionSource, GroupDailyInfo.class, true);
            TableUtils.dropTable(connectionSource, GroupLevel.class, true);
            TableUtils.dropTable(connectionSource, GroupsData.class, true);

            TableUtils.dropTable(connectionSource, CustomShiftRequestExtension.class, true);
            TableUtils.dropTable(connectionSource, CustomShiftGapExtension.class, true);
            TableUtils.dropTable(connectionSource, CustomShiftRequest.class, true);

            TableUtils.dropTable(connectionSource, ScorecardItemOwnerEdm.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemEdm.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemEdt.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemOwnerKpi.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemOwnerObjective.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemKpi.class, true);
            TableUtils.dropTable(connectionSource, ScorecardItemObjective.class, true);
            TableUtils.dropTable(connectionSource, ScorecardDates.class, true);
            TableUtils.dropTable(connectionSource, Scorecard.class, true);

            TableUtils.dropTable(connectionSource, MyAuction.class, true);

            // The join table is dropped before the Schedule and MyShiftBidRequest tables it
            // combines, which are dropped further down.
            TableUtils.dropTable(connectionSource, JoinShiftBidAndSchedule.class, true);
            TableUtils.dropTable(connectionSource, ShiftEvent.class, true);
            TableUtils.dropTable(connectionSource, ScheduleShift.class, true);

            TableUtils.dropTable(connectionSource, Schedule.class, true);
            TableUtils.dropTable(connectionSource, MyShiftBidRequest.class, true);

            // Action and alert tables for time-off choices are dropped before TimeOffChoice
            // itself.
            TableUtils.dropTable(connectionSource, TimeOffChoiceAction.class, true);
            TableUtils.dropTable(connectionSource, TimeOffChoiceAlert.class, true);
            TableUtils.dropTable(connectionSource, TimeOffChoice.class, true);

            // The action, validation and status history tables go before MyTimeOffRequest, the
            // request table in the same group of sTableList.
            TableUtils.dropTable(connectionSource, TimeOffAction.class, true);
            TableUtils.dropTable(connectionSource, SwapRequestAction.class, true);
            TableUtils.dropTable(connectionSource, ShiftBidAction.class, true);
            TableUtils.dropTable(connectionSource, ValidationResult.class, true);
            TableUtils.dropTable(connectionSource, StatusHistory.class, true);
            TableUtils.dropTable(connectionSource, MyTimeOffRequest.class, true);

            TableUtils.dropTable(connectionSource, ShiftSwapItemEntity.class, true);
            TableUtils.dropTable(connectionSource, SwapRequestEntity.class, true);
            TableUtils.dropTable(connectionSource, SwapPostingEntity.class, true);
            TableUtils.dropTable(connectionSource, ScheduleShift.class, true);

            TableUtils.dropTable(connectionSource, ScheduleEvent.class, true);
            TableUtils.dropTable(connectionSource, ScheduleSkill.class, true);
            TableUtils.dropTable(connectionSource, Summary.class, true);
            TableUtils.dropTable(connectionSource, TimeOff.class, true);

            //Message
            TableUtils.dropTable(connectionSource, Message.class, true);

            // Intraday DB
            TableUtils.dropTable(connectionSource, EmployeeSkillAssignment.class, true);

            // The tables are recreated from sTableList in list order. onCreate reports failures as
            // a RuntimeException that names the table. The catch below handles only SQLException,
            // so that exception passes straight through.
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            // Reached only when a drop throws despite ignoreErrors. The upgrade stops there, and
            // tables not yet dropped keep their old schema.
            throw new RuntimeException("Failed to upgrade database");
        }
    }

    /**
     * Drops all tables and creates them again.
     */
    public void resetDatabase() {
        // Uses the singleton's connection source, so init must have run. The helper this is called
        // on must be that same instance for the reset to affect it.
        ConnectionSource connectionSource = sInstance.getConnectionSource();

        // Each drop runs with ignoreErrors set to false, so a missing table throws. The exception
        // is only printed and the loop goes on, so one failing table never stops the others from
        // being dropped.
        for (Class c : sTableList) {
            try {
                TableUtils.dropTable(connectionSource, c, false);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Creation starts only after every drop has been tried. A table whose drop failed still
        // exists, so its CREATE TABLE fails, is printed and skipped, and that table keeps its
        // rows.
        for (Class c : sTableList) {
            try {
                // Tables are recreated in sTableList order. Failures are printed per table, so the
                // method always returns normally even when some tables are missing afterwards.
                TableUtils.createTable(connectionSource, c);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
