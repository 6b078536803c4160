package app.ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class TextResourceIds {
    public static int sensorDescription = R.string.sensor_description;
    public static int sensorTypeBulletAG715Day = R.string.sensor_type_bullet_ag715_day;
    public static int sensorTypeBulletAOther = R.string.sensor_type_bullet_a_other;
    public static int sensorTypeBulletBG715Day = R.string.sensor_type_bullet_bg715_day;
    public static int sensorTypeBulletBOther = R.string.sensor_type_bullet_b_other;
    public static int sensorTypeDescriptionG715Day = R.string.sensor_type_description_g715_day;
    public static int sensorTypeDescriptionOther = R.string.sensor_type_description_other;
    public static int sensorTypeLabelG715Day = R.string.sensor_type_label_g715_day;
    public static int sensorTypeLabelOther = R.string.sensor_type_label_other;
}
