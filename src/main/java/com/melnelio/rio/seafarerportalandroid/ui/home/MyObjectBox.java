/*
 * Describes a local ObjectBox database schema of 35 entities and returns a BoxStoreBuilder that
 * carries it. builder() is the entry point: it calls getModel(), which passes one shared
 * ModelBuilder through one buildEntity method per entity and serializes the result to a byte
 * array, then registers the matching underscore-suffixed descriptor for each entity. Every entity,
 * property and relation is pinned by a small local id paired with a long uid, and getModel() also
 * records the highest entity and relation ids in use. The descriptor list in builder(), the call
 * list in getModel() and the buildEntity methods name the same 35 entities in the same order, so
 * adding or removing an entity touches all three places.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home;

import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.Reminder_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.model.CategoryEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocDetail_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AttachmentDb_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelDocumentAttachmentDb_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj_;
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselSearchListItem_;
import com.melnelio.rio.seafarerportalandroid.ui.home.model.AccountType_;
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel_;
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Airport_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeMaster_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Master_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NationalityEntity_;
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSetting_;
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has no fields and only static methods. Each call to builder() builds a fresh model byte array
 * and a fresh BoxStoreBuilder, so builders from separate calls share nothing.
 */
public class MyObjectBox {

  /**
   * Wraps the model bytes from getModel() in a new BoxStoreBuilder and registers one descriptor
   * per entity. It returns the builder without opening a store.
   */
  public static BoxStoreBuilder builder() {
    // getModel() has to run before any registration because the constructor takes the serialized
    // model. Each descriptor registered below corresponds to an entity declared in those bytes, so
    // the two lists have to stay in step.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // The 35 registrations follow the call order in getModel(), grouped by the package each
    // descriptor is imported from: activity models, expense claims, home fragments, my travel,
    // payslip, temperature calendar, vessel tracker, home models, last appraisal, login, profile
    // and training.
    builder.entity(FeatureEntity_.__INSTANCE);
    builder.entity(Reminder_.__INSTANCE);
    builder.entity(CategoryEntity_.__INSTANCE);
    builder.entity(IndividualNotificationEntity_.__INSTANCE);
    builder.entity(LogTime_.__INSTANCE);
    builder.entity(LogTimeSetting_.__INSTANCE);
    builder.entity(QuarantineDetail_.__INSTANCE);
    builder.entity(QurantineAlarmTable_.__INSTANCE);
    builder.entity(AdditionalDocDetail_.__INSTANCE);
    builder.entity(Attachment_.__INSTANCE);
    builder.entity(AttachmentDb_.__INSTANCE);
    builder.entity(EticketEntity_.__INSTANCE);
    builder.entity(TravelAttachment_.__INSTANCE);
    builder.entity(TravelDocumentAttachmentDb_.__INSTANCE);
    builder.entity(TravelTicketDetail_.__INSTANCE);
    builder.entity(DownloadEntity_.__INSTANCE);
    builder.entity(PayslipEntity_.__INSTANCE);
    builder.entity(TemperatureDetails_.__INSTANCE);
    builder.entity(SearchVesselPortObj_.__INSTANCE);
    builder.entity(VesselSearchListItem_.__INSTANCE);
    builder.entity(AccountType_.__INSTANCE);
    builder.entity(CountryEntity_.__INSTANCE);
    builder.entity(CurrencyEntity_.__INSTANCE);
    builder.entity(Vessel_.__INSTANCE);
    builder.entity(LastAppraisalEntity_.__INSTANCE);
    builder.entity(AdminStructure_.__INSTANCE);
    builder.entity(Airport_.__INSTANCE);
    builder.entity(AttachmentEntity_.__INSTANCE);
    builder.entity(DocumentEntity_.__INSTANCE);
    builder.entity(DocumentTypeMaster_.__INSTANCE);
    builder.entity(DownloadFilesEntity_.__INSTANCE);
    builder.entity(Master_.__INSTANCE);
    builder.entity(NationalityEntity_.__INSTANCE);
    builder.entity(NotificationSetting_.__INSTANCE);
    builder.entity(CalenderEvents_.__INSTANCE);
    return builder;
  }

  /**
   * Appends each entity's declaration to one ModelBuilder and serializes the result. The id
   * high-water marks are set first, then each buildEntity method opens and closes its own entity,
   * and build() runs only after all 35 have finished with entityDone().
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity high-water mark. Local id 44 and its uid are exactly the pair declared by
    // TravelDocumentAttachmentDb, which has the highest entity id below. Lower ids such as 8, 17,
    // 18, 26, 27 and 33 to 36 belong to no entity here, so the mark is not a count of entities.
    modelBuilder.lastEntityId(44, 2903672767521858639L);
    modelBuilder.lastIndexId(0, 0L);
    // Relation high-water mark. Id 4 with this uid is the pair used by AdditionalDocDetail's
    // Attachments relation. The relations declared in this model use ids 2, 3 and 4, and this line
    // has to name the highest of them.
    modelBuilder.lastRelationId(4, 5998129578655325210L);
    // The call order decides the order in which entities are appended, and it mirrors builder()
    // rather than entity ids. For example, FeatureEntity (entity id 11) is appended before
    // CategoryEntity (id 2), and PayslipEntity (id 1) comes seventeenth.
    buildEntityFeatureEntity(modelBuilder);
    buildEntityReminder(modelBuilder);
    buildEntityCategoryEntity(modelBuilder);
    buildEntityIndividualNotificationEntity(modelBuilder);
    buildEntityLogTime(modelBuilder);
    buildEntityLogTimeSetting(modelBuilder);
    buildEntityQuarantineDetail(modelBuilder);
    buildEntityQurantineAlarmTable(modelBuilder);
    buildEntityAdditionalDocDetail(modelBuilder);
    buildEntityAttachment(modelBuilder);
    buildEntityAttachmentDb(modelBuilder);
    buildEntityEticketEntity(modelBuilder);
    buildEntityTravelAttachment(modelBuilder);
    buildEntityTravelDocumentAttachmentDb(modelBuilder);
    buildEntityTravelTicketDetail(modelBuilder);
    buildEntityDownloadEntity(modelBuilder);
    buildEntityPayslipEntity(modelBuilder);
    buildEntityTemperatureDetails(modelBuilder);
    buildEntitySearchVesselPortObj(modelBuilder);
    buildEntityVesselSearchListItem(modelBuilder);
    buildEntityAccountType(modelBuilder);
    buildEntityCountryEntity(modelBuilder);
    buildEntityCurrencyEntity(modelBuilder);
    buildEntityVessel(modelBuilder);
    buildEntityLastAppraisalEntity(modelBuilder);
    buildEntityAdminStructure(modelBuilder);
    buildEntityAirport(modelBuilder);
    buildEntityAttachmentEntity(modelBuilder);
    buildEntityDocumentEntity(modelBuilder);
    buildEntityDocumentTypeMaster(modelBuilder);
    buildEntityDownloadFilesEntity(modelBuilder);
    buildEntityMaster(modelBuilder);
    buildEntityNationalityEntity(modelBuilder);
    buildEntityNotificationSetting(modelBuilder);
    buildEntityCalenderEvents(modelBuilder);
    // Serializes everything appended above into the byte array that builder() hands to the
    // BoxStoreBuilder constructor.
    return modelBuilder.build();
  }

  /**
   * Every buildEntity method follows the same pattern: open the entity by name, give it a local id
   * and uid, name its highest property id through lastPropertyId, set flags(1), declare each
   * property with a name, a type code and its own id pair, then call entityDone(). Here
   * lastPropertyId(4, ...) repeats the id pair of Name, the property with local id 4.
   */
  private static void buildEntityFeatureEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeatureEntity");
    entityBuilder.id(11, 8794514669471034195L).lastPropertyId(4, 3249548150159314812L);
    entityBuilder.flags(1);
    // The uid property is declared first and carries flags(3). CategoryEntity, AccountType and
    // CountryEntity repeat this shape of uid, Code, Id and Name with ids 1 to 4, each with uids of
    // their own.
    entityBuilder.property("uid", 6).id(1, 1291023335549725646L).flags(3);
    entityBuilder.property("Code", 9).id(2, 8633844758462639941L);
    entityBuilder.property("Id", 9).id(3, 5468608641538307740L);
    entityBuilder.property("Name", 9).id(4, 3249548150159314812L);
    // Finishes this entity on the shared ModelBuilder, so the next buildEntity method can open a
    // new one.
    entityBuilder.entityDone();
  }

  /**
   * Nine properties take local ids 1 through 9 in declaration order. That is why lastPropertyId(9,
   * ...) matches RefRowId, the last line, both in id and in uid.
   */
  private static void buildEntityReminder(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Reminder");
    entityBuilder.id(15, 785727375814274606L).lastPropertyId(9, 739219199571892600L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 6842708213363732979L).flags(3);
    entityBuilder.property("Code", 9).id(2, 8533267385135777521L);
    entityBuilder.property("Date", 9).id(3, 8070215040324645858L);
    entityBuilder.property("DefaultDays", 9).id(4, 8493725042597244673L);
    entityBuilder.property("DocType", 9).id(5, 4761906457763159165L);
    entityBuilder.property("Id", 9).id(6, 5549798845554530867L);
    entityBuilder.property("MessageContent", 9).id(7, 8842320183017638070L);
    entityBuilder.property("MsgType", 9).id(8, 463336776590068403L);
    entityBuilder.property("RefRowId", 9).id(9, 739219199571892600L);
    entityBuilder.entityDone();
  }

  /**
   * Declares entity id 2, one of the lowest in the model, though getModel() calls this third. The
   * calls follow package grouping, not entity ids.
   */
  private static void buildEntityCategoryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CategoryEntity");
    entityBuilder.id(2, 8511117734405652432L).lastPropertyId(4, 6626610959267608306L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 8419242435982518013L).flags(3);
    entityBuilder.property("Code", 9).id(2, 4915731620270973978L);
    entityBuilder.property("Id", 9).id(3, 7912312250363361963L);
    entityBuilder.property("Name", 9).id(4, 6626610959267608306L);
    entityBuilder.entityDone();
  }

  /**
   * Properties are declared with local ids 6, 4, 3 and 5, and ids 1 and 2 do not appear.
   * lastPropertyId(6, ...) therefore matches the uid property, which is declared first but holds
   * the highest id.
   */
  private static void buildEntityIndividualNotificationEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IndividualNotificationEntity");
    entityBuilder.id(22, 5435088622709809113L).lastPropertyId(6, 7327588708061877839L);
    entityBuilder.flags(1);
    // This uid property sits at local id 6 instead of the 1 used by most entities. Its uid value
    // must stay identical to the one in lastPropertyId above.
    entityBuilder.property("uid", 6).id(6, 7327588708061877839L).flags(3);
    entityBuilder.property("COUNT", 9).id(4, 4877458666851942361L);
    entityBuilder.property("MSG_TYPE", 9).id(3, 1434565832428124302L);
    entityBuilder.property("REF_ROW_ID", 9).id(5, 2868603315772136241L);
    entityBuilder.entityDone();
  }

  /**
   * Entity id 30 with uid 7009145559307675175 is the target named by LogTimeSetting's LogTimeList
   * relation. Changing this pair would leave that relation pointing at a different entity.
   */
  private static void buildEntityLogTime(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LogTime");
    // The four properties use ids 1 to 4 in order, so lastPropertyId(4, ...) equals logTime's id
    // pair.
    entityBuilder.id(30, 7009145559307675175L).lastPropertyId(4, 2532838945410415731L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 738137583020709770L).flags(3);
    entityBuilder.property("hdId", 9).id(2, 4753071612650801907L);
    entityBuilder.property("id", 9).id(3, 2270621830132209613L);
    entityBuilder.property("logTime", 9).id(4, 2532838945410415731L);
    entityBuilder.entityDone();
  }

  /**
   * Declares six properties plus one relation to LogTime. The properties use local ids 1, 4, 8, 9,
   * 10 and 15, so the highest id is not the property count.
   */
  private static void buildEntityLogTimeSetting(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LogTimeSetting");
    // lastPropertyId(15, ...) matches hdId, which is declared second but holds local id 15 and the
    // same uid.
    entityBuilder.id(31, 4165841484905034594L).lastPropertyId(15, 8479623431921501731L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 5434661622959789872L).flags(3);
    entityBuilder.property("hdId", 9).id(15, 8479623431921501731L);
    entityBuilder.property("activeFrom", 9).id(9, 6659050911862115571L);
    entityBuilder.property("activeTo", 9).id(10, 6605028533332462598L);
    entityBuilder.property("notifyIntervalInMinutes", 9).id(4, 8164611496528625204L);
    entityBuilder.property("pushNotificationInterval", 9).id(8, 6801794138838511381L);
    // Declares relation LogTimeList with relation id 2 and its uid, targeting entity 30 and uid
    // 7009145559307675175, which is LogTime's pair. Relation ids run in their own sequence, which
    // getModel() tracks through lastRelationId, separate from property ids.
    entityBuilder.relation("LogTimeList", 2, 9171029605534762615L, 30, 7009145559307675175L);
    entityBuilder.entityDone();
  }

  /**
   * Seven properties take local ids 1 to 7 in declaration order. lastPropertyId(7, ...) is
   * therefore modifiedOn, the last line.
   */
  private static void buildEntityQuarantineDetail(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuarantineDetail");
    entityBuilder.id(37, 8495824750174498760L).lastPropertyId(7, 8716700750967498309L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 3642421743800006758L).flags(3);
    entityBuilder.property("id", 9).id(2, 7424120851780519881L);
    entityBuilder.property("quarantineFromDate", 9).id(3, 7309245170844366772L);
    entityBuilder.property("quarantineToDate", 9).id(4, 8955928966555287562L);
    entityBuilder.property("temperatureFrom", 9).id(5, 1539470496057553289L);
    entityBuilder.property("temperatureTo", 9).id(6, 5144070834644354032L);
    entityBuilder.property("modifiedOn", 9).id(7, 8716700750967498309L);
    entityBuilder.entityDone();
  }

  /**
   * Declares eleven properties with local ids 1 to 10 plus 12. Id 11 is absent.
   */
  private static void buildEntityQurantineAlarmTable(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QurantineAlarmTable");
    // lastPropertyId(12, ...) matches rowId, declared second, because rowId holds the highest id,
    // 12, rather than being last in the list.
    entityBuilder.id(32, 2662238103134376855L).lastPropertyId(12, 6449977476310170425L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 4253319373151065411L).flags(3);
    // Pairs type code 5 with flags(4). Every property in this model with type code 5 or 1 carries
    // flags(4), for example itemType, Position, issaved and isFade.
    entityBuilder.property("rowId", 5).id(12, 6449977476310170425L).flags(4);
    entityBuilder.property("alarmId", 9).id(2, 820659915484413002L);
    entityBuilder.property("hdId", 9).id(3, 1007243722134265889L);
    entityBuilder.property("logTime", 9).id(4, 1637623578250115719L);
    entityBuilder.property("status", 9).id(5, 2401280091905321346L);
    entityBuilder.property("activeFrom", 9).id(6, 5037734901340973946L);
    entityBuilder.property("activeTo", 9).id(7, 2073994349607768795L);
    entityBuilder.property("logDate", 9).id(8, 8815944716144814767L);
    entityBuilder.property("qurantineHdId", 9).id(9, 6778856081055469702L);
    entityBuilder.property("logInterval", 9).id(10, 8758929849598835354L);
    entityBuilder.entityDone();
  }

  /**
   * Declares six properties and one relation to TravelAttachment. Entity id 42 sits just below
   * TravelAttachment's 43 and TravelDocumentAttachmentDb's 44.
   */
  private static void buildEntityAdditionalDocDetail(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdditionalDocDetail");
    // The properties use ids 1 to 7 in order, so lastPropertyId(7, ...) is DocType.
    entityBuilder.id(42, 5610302533712173759L).lastPropertyId(7, 8358174899774453448L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 3297148917556659325L).flags(3);
    entityBuilder.property("Id", 9).id(2, 807799520730352482L);
    entityBuilder.property("PortName", 9).id(3, 5244105207520448586L);
    entityBuilder.property("VesselName", 9).id(4, 3152794331107081316L);
    entityBuilder.property("Remarks", 9).id(5, 5108527811452223233L);
    entityBuilder.property("EtaDate", 9).id(6, 6236014757998118441L);
    entityBuilder.property("DocType", 9).id(7, 8358174899774453448L);
    // Declares relation id 4 with uid 5998129578655325210, the same pair that getModel() records
    // as lastRelationId. Its target, 43 with uid 6514026273360300954, is TravelAttachment's entity
    // pair.
    entityBuilder.relation("Attachments", 4, 5998129578655325210L, 43, 6514026273360300954L);
    entityBuilder.entityDone();
  }

  /**
   * Entity id 39 with its uid is the target of TravelTicketDetail's Attachments relation. The
   * relation declaration has to repeat this exact pair.
   */
  private static void buildEntityAttachment(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Attachment");
    // Local ids used are 7 for uid, 2 to 6, and 8, with id 1 absent. lastPropertyId(8, ...) is
    // ModifiedOn, not the uid.
    entityBuilder.id(39, 126302748296369826L).lastPropertyId(8, 8707690905071059062L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(7, 1236617877883498315L).flags(3);
    entityBuilder.property("ContentType", 9).id(2, 1011699829028339687L);
    entityBuilder.property("FileURL", 9).id(3, 2067247209462420873L);
    entityBuilder.property("FileName", 9).id(4, 6604968588767148007L);
    entityBuilder.property("Id", 9).id(5, 8342272389703588273L);
    entityBuilder.property("ParentId", 9).id(6, 4933012811468473640L);
    entityBuilder.property("ModifiedOn", 9).id(8, 8707690905071059062L);
    entityBuilder.entityDone();
  }

  /**
   * Has the same property names as TravelDocumentAttachmentDb but assigns ids differently: here
   * uid is 5 and attachmentId is 1, while there uid is 1 and file is 5. Their id pairs cannot be
   * copied between the two.
   */
  private static void buildEntityAttachmentDb(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AttachmentDb");
    entityBuilder.id(40, 1099206864461410155L).lastPropertyId(5, 750439979508709817L);
    entityBuilder.flags(1);
    // uid holds local id 5, the highest here, so its uid matches lastPropertyId above.
    entityBuilder.property("uid", 6).id(5, 750439979508709817L).flags(3);
    entityBuilder.property("attachmentId", 9).id(1, 8823191895788338081L);
    entityBuilder.property("modifiedOn", 9).id(2, 1957429891500106790L);
    entityBuilder.property("attachmentName", 9).id(3, 632892288753946658L);
    // Type code 23 appears only on the three properties named file: here, in EticketEntity and in
    // TravelDocumentAttachmentDb.
    entityBuilder.property("file", 23).id(4, 8732714417406358824L);
    entityBuilder.entityDone();
  }

  /**
   * The first property, flagged 3, is named id here rather than uid. docid is declared second but
   * holds local id 7, which makes it the one lastPropertyId(7, ...) names.
   */
  private static void buildEntityEticketEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EticketEntity");
    entityBuilder.id(21, 7051363392128577776L).lastPropertyId(7, 1873468116684871015L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1278210812974768351L).flags(3);
    entityBuilder.property("docid", 9).id(7, 1873468116684871015L);
    entityBuilder.property("name", 9).id(2, 1433494618449383107L);
    entityBuilder.property("date", 9).id(3, 5903752463542899325L);
    entityBuilder.property("url", 9).id(4, 3854591418240538598L);
    entityBuilder.property("file", 23).id(5, 8841678888368870968L);
    // issaved uses type code 1 with flags(4), following the pairing noted on
    // QurantineAlarmTable.rowId.
    entityBuilder.property("issaved", 1).id(6, 2912579551026992574L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Entity id 43 with uid 6514026273360300954 is the target of AdditionalDocDetail's Attachments
   * relation. Its property names repeat Attachment's plus DocType, but every id pair differs from
   * Attachment's.
   */
  private static void buildEntityTravelAttachment(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TravelAttachment");
    entityBuilder.id(43, 6514026273360300954L).lastPropertyId(8, 4219365158300482649L);
    entityBuilder.flags(1);
    // uid holds local id 8 while ContentType takes 1. lastPropertyId(8, ...) therefore names this
    // line.
    entityBuilder.property("uid", 6).id(8, 4219365158300482649L).flags(3);
    entityBuilder.property("ContentType", 9).id(1, 6652179152947616454L);
    entityBuilder.property("FileURL", 9).id(2, 4218692041535276472L);
    entityBuilder.property("FileName", 9).id(3, 3101724171153800955L);
    entityBuilder.property("Id", 9).id(4, 4774986917538447856L);
    entityBuilder.property("ParentId", 9).id(5, 7022054776946255999L);
    entityBuilder.property("ModifiedOn", 9).id(6, 4911088445871314782L);
    entityBuilder.property("DocType", 9).id(7, 3496146900630640197L);
    entityBuilder.entityDone();
  }

  /**
   * Entity id 44 and its uid are the pair getModel() records as lastEntityId. A renumbering here
   * would have to be reflected there.
   */
  private static void buildEntityTravelDocumentAttachmentDb(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TravelDocumentAttachmentDb");
    // Five properties use ids 1 to 5 in order, so lastPropertyId(5, ...) is file.
    entityBuilder.id(44, 2903672767521858639L).lastPropertyId(5, 4147872658235085890L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 2131644629811957789L).flags(3);
    entityBuilder.property("attachmentId", 9).id(2, 4476866707499247148L);
    entityBuilder.property("modifiedOn", 9).id(3, 2578961078545210318L);
    entityBuilder.property("attachmentName", 9).id(4, 1311613551185634312L);
    entityBuilder.property("file", 23).id(5, 4147872658235085890L);
    entityBuilder.entityDone();
  }

  /**
   * uid holds local id 11, the highest, and the ten other properties take 1 to 10.
   * lastPropertyId(11, ...) therefore names uid.
   */
  private static void buildEntityTravelTicketDetail(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TravelTicketDetail");
    entityBuilder.id(38, 8395657495876117571L).lastPropertyId(11, 6096404718975486100L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(11, 6096404718975486100L).flags(3);
    entityBuilder.property("Id", 9).id(1, 5042497658681096865L);
    entityBuilder.property("DepartureAirport", 9).id(2, 7176084606503268257L);
    entityBuilder.property("DepartureAirportCode", 9).id(3, 2067312928243144256L);
    entityBuilder.property("DepartureDate", 9).id(4, 6263205390837749125L);
    entityBuilder.property("DepartureTime", 9).id(5, 6167443235338710305L);
    entityBuilder.property("ArrivaleAirportName", 9).id(6, 8915192600046205913L);
    entityBuilder.property("ArrivaleAirportCode", 9).id(7, 948339624819749214L);
    entityBuilder.property("ArrivaleDate", 9).id(8, 291629116300787446L);
    entityBuilder.property("ArrivaleTime", 9).id(9, 5510626827712484731L);
    entityBuilder.property("RequestNumber", 9).id(10, 4705594573993910809L);
    // Declares relation id 3 targeting entity 39 with uid 126302748296369826, which is
    // Attachment's pair. This differs from AdditionalDocDetail's relation, which targets
    // TravelAttachment.
    entityBuilder.relation("Attachments", 3, 8014137197176978515L, 39, 126302748296369826L);
    entityBuilder.entityDone();
  }

  /**
   * Eighteen properties take ids 1 to 18 in declaration order. lastPropertyId(18, ...) is
   * therefore isdownloaded, the last line.
   */
  private static void buildEntityDownloadEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadEntity");
    entityBuilder.id(28, 7592896217798011003L).lastPropertyId(18, 7062630696910256444L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 7715943883319351692L).flags(3);
    entityBuilder.property("Attachment_Modified_On", 9).id(2, 1104803832222359415L);
    entityBuilder.property("DocCode", 9).id(3, 6347811713267618126L);
    entityBuilder.property("Doctype", 9).id(4, 2338960286327359202L);
    entityBuilder.property("FileName", 9).id(5, 2941022476473455043L);
    entityBuilder.property("Flag", 9).id(6, 4849668297893834876L);
    entityBuilder.property("FileUrl", 9).id(7, 3666378763857652292L);
    entityBuilder.property("From_Date", 9).id(8, 736579823470912739L);
    entityBuilder.property("ID", 9).id(9, 761504016951678260L);
    entityBuilder.property("IsDirect", 9).id(10, 6469889596797558442L);
    entityBuilder.property("Is_Reviewed", 9).id(11, 7395868791836566939L);
    entityBuilder.property("Month", 9).id(12, 3520241375276750660L);
    entityBuilder.property("Name", 9).id(13, 6056850382345706308L);
    entityBuilder.property("RefId", 9).id(14, 2291222096974986700L);
    entityBuilder.property("Remarks", 9).id(15, 2317424984779029395L);
    entityBuilder.property("Year", 9).id(16, 9038631681696353318L);
    // isheading and isdownloaded are the only properties here with type code 1. Both carry
    // flags(4); every other non-uid property uses type code 9.
    entityBuilder.property("isheading", 1).id(17, 6038723158789647565L).flags(4);
    entityBuilder.property("isdownloaded", 1).id(18, 7062630696910256444L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Declares entity id 1, the lowest in the model. Its first property, flagged 3, is named id
   * rather than uid.
   */
  private static void buildEntityPayslipEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PayslipEntity");
    // The five properties use ids 1 to 5 in order, so lastPropertyId(5, ...) is fileurl.
    entityBuilder.id(1, 6842058174849099823L).lastPropertyId(5, 6820913033979961232L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7866782351554201507L).flags(3);
    entityBuilder.property("name", 9).id(2, 4492233822452609708L);
    entityBuilder.property("date", 9).id(3, 6387766680903755207L);
    entityBuilder.property("title", 9).id(4, 690351228082824822L);
    entityBuilder.property("fileurl", 9).id(5, 6820913033979961232L);
    entityBuilder.entityDone();
  }

  /**
   * Declares nineteen properties whose local ids reach 22. Ids 12, 16 and 21 are absent, so the
   * highest id is three above the property count.
   */
  private static void buildEntityTemperatureDetails(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TemperatureDetails");
    // lastPropertyId(22, ...) matches NotifyIntervalInMinutes, the last line, which holds local id
    // 22.
    entityBuilder.id(29, 6450356250748672672L).lastPropertyId(22, 8150429439880736036L);
    entityBuilder.flags(1);
    // uid takes local id 10 while CreatedDate takes 1. Declaration order and id order differ
    // throughout this entity; for example, QuarantineHdId is 14 and comes before Temperature at 3.
    entityBuilder.property("uid", 6).id(10, 6828610484440892382L).flags(3);
    entityBuilder.property("CreatedDate", 9).id(1, 2193358942945418191L);
    entityBuilder.property("Id", 9).id(2, 7071590259037175752L);
    entityBuilder.property("LogTimeSettingsId", 9).id(15, 2151136859047638534L);
    entityBuilder.property("QuarantineHdId", 9).id(14, 4705763132464075238L);
    entityBuilder.property("Temperature", 9).id(3, 6589164293087279317L);
    entityBuilder.property("LogTime", 9).id(4, 7854528872875086042L);
    entityBuilder.property("CreatedTime", 9).id(5, 2025600139412113181L);
    entityBuilder.property("Latitude", 9).id(6, 4696124130399012346L);
    entityBuilder.property("Longitude", 9).id(7, 5875071789779885180L);
    entityBuilder.property("ImageUrl", 9).id(8, 9048540589108623770L);
    entityBuilder.property("FileName", 9).id(17, 7068090552045168449L);
    entityBuilder.property("FileSize", 9).id(9, 541084077973411977L);
    entityBuilder.property("SeafarerRemarks", 9).id(18, 6975868823808360226L);
    entityBuilder.property("OfficeRemarks", 9).id(19, 5464074868371286778L);
    entityBuilder.property("VerifiedUserName", 9).id(20, 467794843859503349L);
    entityBuilder.property("IsMandatory", 9).id(11, 1119564344937132511L);
    entityBuilder.property("IsLogMissed", 9).id(13, 8923662220964266291L);
    entityBuilder.property("NotifyIntervalInMinutes", 9).id(22, 8150429439880736036L);
    entityBuilder.entityDone();
  }

  /**
   * Six properties use ids 1 to 6 in order, so lastPropertyId(6, ...) is portItem.
   */
  private static void buildEntitySearchVesselPortObj(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchVesselPortObj");
    entityBuilder.id(16, 7345460994988689822L).lastPropertyId(6, 1915772103767790512L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 4482964038109551656L).flags(3);
    entityBuilder.property("title", 9).id(2, 5619679684261223523L);
    entityBuilder.property("subTitle", 9).id(3, 2341484063930690353L);
    // itemType is the only property here with type code 5. Like the model's other type-5
    // properties, it carries flags(4).
    entityBuilder.property("itemType", 5).id(4, 8684852771793216052L).flags(4);
    entityBuilder.property("vesselItem", 9).id(5, 8203740126036157154L);
    entityBuilder.property("portItem", 9).id(6, 1915772103767790512L);
    entityBuilder.entityDone();
  }

  /**
   * Declares eleven properties with local ids 13 and 2, then 4 through 12. Ids 1 and 3 are absent.
   */
  private static void buildEntityVesselSearchListItem(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VesselSearchListItem");
    // lastPropertyId(13, ...) names uid, which is declared first but holds local id 13.
    entityBuilder.id(20, 1507809499069271007L).lastPropertyId(13, 2324544547685695700L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(13, 2324544547685695700L).flags(3);
    entityBuilder.property("vesselType", 9).id(2, 2943665460452500370L);
    entityBuilder.property("vesselObjectId", 9).id(4, 623189474115747204L);
    entityBuilder.property("showMaidenName", 9).id(5, 648497719108883726L);
    entityBuilder.property("managerName", 9).id(6, 2080819148842669939L);
    entityBuilder.property("displayName", 9).id(7, 2150603126219545792L);
    entityBuilder.property("imageUrl", 9).id(8, 6427200128694277384L);
    entityBuilder.property("imo", 9).id(9, 6806249398355696907L);
    entityBuilder.property("managerId", 9).id(10, 2138811830907513410L);
    entityBuilder.property("vesselName", 9).id(11, 6411182146167072346L);
    entityBuilder.property("maidenName", 9).id(12, 3314940273811821542L);
    entityBuilder.entityDone();
  }

  /**
   * Has the same uid, Code, Id, Name shape as FeatureEntity with ids 1 to 4, under entity id 14
   * and uids of its own.
   */
  private static void buildEntityAccountType(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AccountType");
    entityBuilder.id(14, 9035302653924809106L).lastPropertyId(4, 4540815429806962891L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 7895885860218567669L).flags(3);
    entityBuilder.property("Code", 9).id(2, 3184131784722070153L);
    entityBuilder.property("Id", 9).id(3, 3754027391155020219L);
    entityBuilder.property("Name", 9).id(4, 4540815429806962891L);
    entityBuilder.entityDone();
  }

  /**
   * Uses the four-property uid, Code, Id, Name shape with ids 1 to 4 under entity id 3.
   */
  private static void buildEntityCountryEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CountryEntity");
    entityBuilder.id(3, 8082577445226213776L).lastPropertyId(4, 8633453366634461157L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 1060400737537195031L).flags(3);
    entityBuilder.property("Code", 9).id(2, 1458735123295125010L);
    entityBuilder.property("Id", 9).id(3, 8722745174533354669L);
    entityBuilder.property("Name", 9).id(4, 8633453366634461157L);
    entityBuilder.entityDone();
  }

  /**
   * Has only three properties, uid, Id and Name, with ids 1 to 3. lastPropertyId(3, ...) therefore
   * names Name.
   */
  private static void buildEntityCurrencyEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CurrencyEntity");
    entityBuilder.id(4, 7293674697747945892L).lastPropertyId(3, 2545072287236156617L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 3736194635455619339L).flags(3);
    entityBuilder.property("Id", 9).id(2, 7165503376886601233L);
    entityBuilder.property("Name", 9).id(3, 2545072287236156617L);
    entityBuilder.entityDone();
  }

  /**
   * Four properties use ids 1 to 4, with VesselObjectId holding the highest id.
   */
  private static void buildEntityVessel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Vessel");
    entityBuilder.id(5, 128373910346379646L).lastPropertyId(4, 1732238192363515966L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 641288535076893060L).flags(3);
    entityBuilder.property("VesselId", 9).id(2, 5461734592542491475L);
    entityBuilder.property("VesselName", 9).id(3, 7845058818829745862L);
    entityBuilder.property("VesselObjectId", 9).id(4, 1732238192363515966L);
    entityBuilder.entityDone();
  }

  /**
   * The first property, named id, carries flags(1) rather than the flags(3) used on the first
   * property of most other entities. AttachmentEntity does the same.
   */
  private static void buildEntityLastAppraisalEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LastAppraisalEntity");
    // The six properties use ids 1 to 6 in order, so lastPropertyId(6, ...) is fileurl.
    entityBuilder.id(19, 3625528137673489114L).lastPropertyId(6, 8744532461420751985L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6825706240858639221L).flags(1);
    entityBuilder.property("appraisalId", 9).id(2, 3663882292195265459L);
    entityBuilder.property("name", 9).id(3, 5174062672180205279L);
    entityBuilder.property("date", 9).id(4, 44965570848421134L);
    entityBuilder.property("title", 9).id(5, 91752032818447364L);
    entityBuilder.property("fileurl", 9).id(6, 8744532461420751985L);
    entityBuilder.entityDone();
  }

  /**
   * The first property, flagged 3, is named Aid and holds local id 4. CODE, ID and VALUE take 1 to
   * 3, and RECORD_TYPE takes 5.
   */
  private static void buildEntityAdminStructure(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdminStructure");
    // lastPropertyId(5, ...) names RECORD_TYPE, the last line, because it holds the highest id.
    entityBuilder.id(41, 2679895080584184161L).lastPropertyId(5, 7315165345195345226L);
    entityBuilder.flags(1);
    entityBuilder.property("Aid", 6).id(4, 8295910019300443403L).flags(3);
    entityBuilder.property("CODE", 9).id(1, 7967171154650170277L);
    entityBuilder.property("ID", 9).id(2, 3279802996834336112L);
    entityBuilder.property("VALUE", 9).id(3, 846821796793775719L);
    entityBuilder.property("RECORD_TYPE", 9).id(5, 7315165345195345226L);
    entityBuilder.entityDone();
  }

  /**
   * Six properties use ids 1 to 6 in declaration order, so lastPropertyId(6, ...) is Name.
   */
  private static void buildEntityAirport(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Airport");
    entityBuilder.id(12, 4590910947731620000L).lastPropertyId(6, 2252656210031969398L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 7126237624892293725L).flags(3);
    entityBuilder.property("City", 9).id(2, 1865166149637393368L);
    entityBuilder.property("Code", 9).id(3, 4386010826719528908L);
    entityBuilder.property("Country", 9).id(4, 2006899812839466403L);
    entityBuilder.property("Id", 9).id(5, 3647894788674282633L);
    entityBuilder.property("Name", 9).id(6, 2252656210031969398L);
    entityBuilder.entityDone();
  }

  /**
   * attachmentId is declared second but holds local id 5, the highest. It is the pair
   * lastPropertyId(5, ...) repeats, and name, date and title take 2 to 4.
   */
  private static void buildEntityAttachmentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AttachmentEntity");
    entityBuilder.id(13, 4041494887496816712L).lastPropertyId(5, 4443953019660155582L);
    entityBuilder.flags(1);
    // Like LastAppraisalEntity, this first property named id carries flags(1) rather than
    // flags(3).
    entityBuilder.property("id", 6).id(1, 1675118918625350850L).flags(1);
    entityBuilder.property("attachmentId", 9).id(5, 4443953019660155582L);
    entityBuilder.property("name", 9).id(2, 2608148979728607406L);
    entityBuilder.property("date", 9).id(3, 4474763519997833189L);
    entityBuilder.property("title", 9).id(4, 4426690704507097466L);
    entityBuilder.entityDone();
  }

  /**
   * Declares thirty properties with ids 1 to 30 in declaration order, the most of any entity here.
   * lastPropertyId(30, ...) is isFade, the last line.
   */
  private static void buildEntityDocumentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocumentEntity");
    entityBuilder.id(24, 7230495313587215435L).lastPropertyId(30, 4613656806635662246L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 1566179441914593036L).flags(3);
    entityBuilder.property("Attachment", 9).id(2, 3593939133197535174L);
    entityBuilder.property("Attachment_Modified_On", 9).id(3, 3617132180651179331L);
    entityBuilder.property("Country", 9).id(4, 5262038164041143609L);
    entityBuilder.property("CountryId", 9).id(5, 3833355607237375453L);
    entityBuilder.property("DocId", 9).id(6, 842327473289911309L);
    entityBuilder.property("DocTypeId", 9).id(7, 314921542954727790L);
    entityBuilder.property("Doctype", 9).id(8, 2688937086667396629L);
    entityBuilder.property("DocumentNo", 9).id(9, 9131495226923604494L);
    entityBuilder.property("ExpiryDate", 9).id(10, 4329009427267548163L);
    entityBuilder.property("FileName", 9).id(11, 3053650334105554346L);
    entityBuilder.property("FileUrl", 9).id(12, 2290105923395252974L);
    entityBuilder.property("Flag", 9).id(13, 5880012569554256222L);
    entityBuilder.property("ID", 9).id(14, 1845965759425037501L);
    entityBuilder.property("IsDirect", 9).id(15, 3930726229687440555L);
    entityBuilder.property("IsExpired", 9).id(16, 1708918954840908337L);
    entityBuilder.property("Is_OnBoard", 9).id(17, 8154773355687842519L);
    entityBuilder.property("IssueDate", 9).id(18, 5408433813838225059L);
    entityBuilder.property("IssuePlace", 9).id(19, 7515167382981489969L);
    entityBuilder.property("Name", 9).id(20, 5281134980845094530L);
    entityBuilder.property("National_Doc", 9).id(21, 3022418323923952504L);
    entityBuilder.property("Remarks", 9).id(22, 2834351853182351347L);
    entityBuilder.property("SortOrder", 9).id(23, 4740424258696251306L);
    entityBuilder.property("Verified_By", 9).id(24, 7396874740362593311L);
    entityBuilder.property("Verified_By_Date", 9).id(25, 2775767982647154303L);
    // isHeader, Position and isFade are the only properties here besides uid whose type code is
    // not 9. Each carries flags(4).
    entityBuilder.property("isHeader", 1).id(26, 8349288967406221097L).flags(4);
    entityBuilder.property("Heading", 9).id(27, 6099154656195403695L);
    entityBuilder.property("ColorCode", 9).id(28, 6169829327042664842L);
    entityBuilder.property("Position", 5).id(29, 6527285971080417223L).flags(4);
    entityBuilder.property("isFade", 1).id(30, 4613656806635662246L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Has the same four non-uid names as Master (Code, Id, IsRenewReq, Name) with ids 2 to 5 in that
   * order. NationalityEntity reorders them so that IsRenewReq takes 2.
   */
  private static void buildEntityDocumentTypeMaster(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocumentTypeMaster");
    entityBuilder.id(6, 4658022028048737904L).lastPropertyId(5, 4392339809303102323L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 333933282919208573L).flags(3);
    entityBuilder.property("Code", 9).id(2, 3109068143548045191L);
    entityBuilder.property("Id", 9).id(3, 1796192693312508980L);
    entityBuilder.property("IsRenewReq", 9).id(4, 5422556617330693487L);
    entityBuilder.property("Name", 9).id(5, 4392339809303102323L);
    entityBuilder.entityDone();
  }

  /**
   * Twenty properties take ids 1 to 20 in order. lastPropertyId(20, ...) is therefore DocumentId,
   * the last line.
   */
  private static void buildEntityDownloadFilesEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadFilesEntity");
    entityBuilder.id(25, 8857927213883669280L).lastPropertyId(20, 7999066852204964035L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 5385004145327459787L).flags(3);
    entityBuilder.property("Attachment_Modified_On", 9).id(2, 5681890644441724235L);
    entityBuilder.property("Content_Type", 9).id(3, 5548198760312936828L);
    entityBuilder.property("Country", 9).id(4, 7494193135697866514L);
    entityBuilder.property("DocCode", 9).id(5, 3197563514295554947L);
    entityBuilder.property("Doctype", 9).id(6, 814253427509316971L);
    entityBuilder.property("DocumentNo", 9).id(7, 7785371155875196606L);
    entityBuilder.property("ExpiryDate", 9).id(8, 7555673348980807206L);
    entityBuilder.property("FileName", 9).id(9, 6445871877256008496L);
    entityBuilder.property("FileStreamId", 9).id(10, 5524830544339801419L);
    entityBuilder.property("FileUrl", 9).id(11, 1783587290828668376L);
    entityBuilder.property("Flag", 9).id(12, 7030211362333393236L);
    entityBuilder.property("ID", 9).id(13, 5559318767719003506L);
    entityBuilder.property("IssueDate", 9).id(14, 7712724764094958999L);
    entityBuilder.property("Month", 9).id(15, 8717276817080597033L);
    entityBuilder.property("Name", 9).id(16, 966856371286280979L);
    entityBuilder.property("SortOrder", 9).id(17, 3364259688125236047L);
    entityBuilder.property("TableType", 9).id(18, 2212727969423264809L);
    entityBuilder.property("Year", 9).id(19, 4661771716308889338L);
    entityBuilder.property("DocumentId", 9).id(20, 7999066852204964035L);
    entityBuilder.entityDone();
  }

  /**
   * Has the same names and id order as DocumentTypeMaster, uid through Name at 1 to 5, under
   * entity id 7 with uids of its own.
   */
  private static void buildEntityMaster(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Master");
    entityBuilder.id(7, 3291451370656265587L).lastPropertyId(5, 8072469120513886843L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 7288490993218233415L).flags(3);
    entityBuilder.property("Code", 9).id(2, 7801842932559290309L);
    entityBuilder.property("Id", 9).id(3, 3608529854692420380L);
    entityBuilder.property("IsRenewReq", 9).id(4, 8481713081357258685L);
    entityBuilder.property("Name", 9).id(5, 8072469120513886843L);
    entityBuilder.entityDone();
  }

  /**
   * Uses the names Code, Id, IsRenewReq and Name, but with IsRenewReq at id 2, Code at 3, Id at 4
   * and Name at 5. An id pair copied from Master or DocumentTypeMaster would not line up.
   */
  private static void buildEntityNationalityEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NationalityEntity");
    entityBuilder.id(10, 6535056626570633724L).lastPropertyId(5, 6761018747489017729L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 6839466560563947179L).flags(3);
    entityBuilder.property("IsRenewReq", 9).id(2, 5662809693104297501L);
    entityBuilder.property("Code", 9).id(3, 8822448031797287435L);
    entityBuilder.property("Id", 9).id(4, 6473653534037715096L);
    entityBuilder.property("Name", 9).id(5, 6761018747489017729L);
    entityBuilder.entityDone();
  }

  /**
   * Five properties are declared with ids 1 to 5.
   */
  private static void buildEntityNotificationSetting(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NotificationSetting");
    // lastPropertyId names local id 6 with a uid that no property here declares. The high-water
    // mark is set above the five ids in use rather than taken from them.
    entityBuilder.id(9, 925010929085289099L).lastPropertyId(6, 6365330138069872848L);
    entityBuilder.flags(1);
    entityBuilder.property("uid", 6).id(1, 9131858741868921207L).flags(3);
    entityBuilder.property("Code", 9).id(2, 1079580267538458225L);
    entityBuilder.property("DefaultDays", 9).id(3, 7554173985796353074L);
    entityBuilder.property("IsConfigured", 9).id(4, 8074277948732824358L);
    entityBuilder.property("MessageContent", 9).id(5, 2305676842844214931L);
    entityBuilder.entityDone();
  }

  /**
   * Four properties use ids 1 to 4 in order, so lastPropertyId(4, ...) is Name.
   */
  private static void buildEntityCalenderEvents(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CalenderEvents");
    entityBuilder.id(23, 8421825752810826845L).lastPropertyId(4, 7078587634745910937L);
    entityBuilder.flags(1);
    // uid holds local id 1 and carries flags(3), matching the shape of most entities in this
    // model.
    entityBuilder.property("uid", 6).id(1, 3139294299393497591L).flags(3);
    entityBuilder.property("Id", 9).id(2, 6201272240323149468L);
    entityBuilder.property("EventId", 9).id(3, 8352314911081583058L);
    entityBuilder.property("Name", 9).id(4, 7078587634745910937L);
    entityBuilder.entityDone();
  }
}
