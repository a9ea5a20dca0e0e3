// Stand-in for jzxiang TimePickerDialog Type: which wheels the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** year, month, day, hour, minute */
    ALL,
    /** month, day, hour, minute of the current year */
    DAY_HOUR_MIN,
    /** hour, minute */
    HOURS_MINS
}
