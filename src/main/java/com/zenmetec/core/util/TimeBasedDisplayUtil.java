/*
 * Decides a yes/no result for one time-based setting by checking today's date, weekday and
 * wall-clock time against the setting's stored date ranges, time-of-day ranges and weekday flags.
 * resultSQLite loads the date ranges and time ranges for the given id through the two repository
 * objects. It turns the time ranges into millisecond bounds on today's date and the date ranges
 * into yyyyMMdd numbers, then walks a nested tree of the setting's flags. The four compare helpers
 * each scan parallel start/end arrays against one current value: the Show pair returns true when a
 * range holds the value, and the Hide pair returns false in that case. Each call reads the clock
 * and the repositories afresh and keeps no state between calls.
 */
package com.zenmetec.core.util;

import android.util.Log;

import com.zenmetec.core.repository.database.TableDateDisplayRanges;
import com.zenmetec.core.repository.database.TableTimeDisplayRanges;
import com.zenmetec.core.repository.entity.DateDisplayRangesEntity;
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity;
import com.zenmetec.core.repository.entity.TimeDisplayRangesEntity;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Has only static methods and no fields; every formatter and Calendar below is created inside the
 * call that uses it.
 */
public class TimeBasedDisplayUtil {

    /**
     * Scans the ranges in order and returns false at the first one with start <= currentTime <=
     * end, so a match on either bound counts as inside. If no range holds currentTime, only the
     * last range decides: the result is true unless that range has start after currentTime and end
     * before it, in which case it is false. Empty arrays also give false. end must be at least as
     * long as start. Example: start {10,30}, end {20,40}, currentTime 25: index 0 holds nothing
     * and is not last; index 1 has 40 >= 25 on the last pass, so the result is true.
     */
    public static boolean compareDateRangeHide(long start[], long end[], long currentTime){
        // limit is the 1-based position of the range being examined, so limit == count only on the
        // final index; the non-matching branches can therefore return only after every range has
        // been checked.
        int limit =0;
        int count =start.length;
        for(int i =0; i<start.length; i++){
            limit++;
            // Any range that holds the value ends the scan at once, so later ranges are never
            // looked at.
            if(start[i]<=currentTime && end[i]>=currentTime){
                return false;

            }else if((start[i]>=currentTime || start[i]<=currentTime) && end[i]>=currentTime ){
                // Reached when end >= currentTime but the first test failed, which means start
                // lies after currentTime. The start comparison beside it holds for any value, so
                // only the end test matters here.
                if(limit==count)
                {
                    return true;
                }
            }else if(start[i]<=currentTime && end[i]<=currentTime){
                // Here the range began and ended at or before currentTime. An end exactly equal to
                // currentTime was already taken by the first branch.
                if(limit==count){
                    return  true;
                }
            }
        }
        // Reached for empty arrays, or when the last range has start greater than currentTime and
        // end less than it. In the second case neither earlier branch matched.
        return false;
    }

    /**
     * This is the mirror of compareDateRangeHide: it returns true at the first range with start <=
     * currentTime <= end. When nothing matches, it returns false unless the last range has start
     * after currentTime and end before it. Empty arrays give true, so a setting with no date
     * ranges passes this check. Example: start {10}, end {20}, currentTime 15 gives true at index
     * 0; currentTime 25 fails the first test, reaches the third branch on the last pass and gives
     * false.
     */
    public static boolean compareDateRangeShow(long start[], long end[], long currentTime){
        int limit =0;
        int count =start.length;
        for(int i =0; i<start.length; i++){
            limit++;
            // Both bounds are inclusive. A value equal to start or end is shown.
            if(start[i]<=currentTime && end[i]>=currentTime){
                return true;
            }else if((start[i]>=currentTime || start[i]<=currentTime) && end[i]>=currentTime ){
                // The range starts after currentTime. This returns false only if it is the last
                // range; otherwise the scan continues.
                if(limit==count){
                    return false;
                }
            }
            else if(start[i]<=currentTime && end[i]<=currentTime){
                // The range ended before currentTime. Again this returns only on the last range.
                if(limit==count){
                    return  false;
                }
            }
        }
        // Returned for empty arrays and for a last range with start after and end before
        // currentTime.
        return true;
    }

    /**
     * This has the same outcome as compareDateRangeHide, with the two non-matching branches
     * checked in the opposite order. resultSQLite passes millisecond bounds on today's date. It
     * returns false as soon as a range holds currentTime, otherwise true after the last range, and
     * false for empty arrays. Example with bounds of 09:00–10:00 and currentTime at 11:00: the
     * range began and ended earlier, and it is the last one, so the result is true.
     */
    public static boolean compareTimeRangeHide(long start[], long end[], long currentTime){
        int limit =0;
        int count =start.length;
        // The loop bound is the length of start, so end must have at least that many entries.
        for(int i =0; i<count; i++){
            limit++;
            // Inclusive check. A current time equal to a stored until-time still counts as inside.
            if(start[i]<=currentTime && end[i]>=currentTime){
                return false;

            }else if(start[i]<=currentTime && end[i]<=currentTime ){
                // The range lies wholly before currentTime. When end equals currentTime, the first
                // branch has already matched.
                if(limit==count){
                    return true;
                }
            }else if((start[i]>=currentTime || start[i]<=currentTime) && end[i]>=currentTime){
                // Reached when the range starts after currentTime. The start comparison holds for
                // any value, so this branch is taken whenever end >= currentTime.
                if(limit==count){
                    return  true;
                }
            }
        }
        // Returned for empty arrays, which resultSQLite then treats as a time inside a range, and
        // for a last range whose start is after and end before currentTime.
        return false;
    }

    /**
     * This is the mirror of compareTimeRangeHide: it returns true at the first range holding
     * currentTime, otherwise false after the last range. Empty arrays give true, so with no stored
     * time ranges the time check passes. A range whose bounds stayed 0 after a failed parse lies
     * before any real current time and never holds it.
     */
    public static boolean compareTimeRangeShow(long start[], long end[], long currentTime){
        int limit =0;
        int count =start.length;
        for(int i =0; i<count; i++){
            limit++;
            // Both ends are inclusive, so at exactly the stored until-time the result is still
            // true.
            if(start[i]<=currentTime && end[i]>=currentTime){
                return true;
            }else if(start[i]<=currentTime && end[i]<=currentTime ){
                // The range is entirely earlier than currentTime.
                if(limit==count){
                    return false;
                }
            }else if((start[i]>=currentTime || start[i]<=currentTime) && end[i]>=currentTime){
                // The range starts later than currentTime.
                if(limit==count){
                    return  false;
                }
            }
        }
        // Returned for empty arrays, or when the last range is reversed around currentTime.
        return true;
    }

    /**
     * Expects text in yyyy-MM-dd form and returns midnight of that day in the default time zone. A
     * ParseException is printed and the result is null. A null argument becomes the text "null
     * 00:00:00" through string concatenation, fails to parse, and also yields null.
     */
    public static Date convertDateStringToDate(String stringDate){
        stringDate = stringDate + " 00:00:00";
        // A fresh formatter per call keeps the method free of shared SimpleDateFormat state, which
        // is not thread-safe. No time zone is set here, unlike the GMT formatter in resultSQLite.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns today at midnight in the default zone. It formats the current instant as yyyy-MM-dd,
     * which drops hours, minutes and seconds, then parses that text back through
     * convertDateStringToDate.
     */
    public static Date currentDate(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = formatter.format(date);
        return convertDateStringToDate(stringDate);
    }

    /**
     * Returns true for a deleted or inactive setting. Otherwise it returns the outcome of the show
     * or hide branch chosen by getShowHide. A null setting skips everything and falls to the final
     * false. The id, not the entity, selects which ranges are loaded, so the caller must pass the
     * id that belongs to timeBasedSetting. Exceptions from the repositories, from Time.valueOf, or
     * from malformed stored dates propagate to the caller.
     */
    public static boolean resultSQLite(TimeBasedSettingEntity timeBasedSetting, int timeBasedSettingId, TableDateDisplayRanges dateDisplayRangesRepository, TableTimeDisplayRanges timeDisplayRangesRepository) {
        // Every step below, including the repository reads, runs only for a non-null setting.
        if (timeBasedSetting != null) {
            Timber.d("Time_based_settings  id %s", timeBasedSettingId);
            // getToDate supplies the start of each date range and getUntilDate its end. The two
            // lists are filled in the same loop, so they stay index-aligned and equal in size.
            List<DateDisplayRangesEntity> dateDisplayRanges = dateDisplayRangesRepository.getAllDateDisplayRangesById(timeBasedSettingId);
            List<String> stringFromDate = new ArrayList<String>();
            List<String> stringUntilDate = new ArrayList<String>();
            for (int i = 0; i < dateDisplayRanges.size(); i++) {
                DateDisplayRangesEntity dateDisplay = dateDisplayRanges.get(i);
                stringFromDate.add(dateDisplay.getToDate());
                stringUntilDate.add(dateDisplay.getUntilDate());
                Timber.d("fromDate" + dateDisplay.getToDate() + " untilDate " + dateDisplay.getUntilDate());
            }
            // Time-of-day ranges for the same id are loaded separately from the date ranges and
            // may differ in count.
            Timber.d("timeDisplayRangesRepository%s" ,timeBasedSettingId);
            List<TimeDisplayRangesEntity> timeDisplayRanges = timeDisplayRangesRepository.getAlltimeDisplayRangesById(timeBasedSettingId);
            // Date and time fields come from one Calendar snapshot, so they describe the same
            // instant. Calendar.MONTH is zero-based, hence the +1 to get 1 for January.
            Calendar c = Calendar.getInstance();
            int date = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            int sec = c.get(Calendar.SECOND);
            Timber.d("date" + date + " month " + month + "year " + year);
            // Filled further down with today's date as a yyyyMMdd number.
            long lCurrentDate = 0;
            // The range bounds and the current time are both parsed through this one GMT
            // formatter, so they share a zone and compare as local wall-clock times on today's
            // date. Example: a to-time of 09:00:00 and a current time of 09:30:15 differ by
            // 1,815,000 ms.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone("GMT"));


            // The arrays are zero-filled on creation. A range whose text fails to parse keeps the
            // bounds 0 and 0, which lie before any current time parsed for today, so that range
            // never holds currentTime.
            long timeFrom[] = new long[ timeDisplayRanges.size()];
            long timeUntil[] = new long[ timeDisplayRanges.size()];
            // With no stored time ranges the arrays stay empty. compareTimeRangeShow then returns
            // true and compareTimeRangeHide false, so both treat the time as matching.
            if (timeDisplayRanges.size() > 0) {
                for (int i = 0; i < timeDisplayRanges.size(); i++) {
                    TimeDisplayRangesEntity timeDisplayRangesEntity = timeDisplayRanges.get(i);
                    Timber.d( "getId" + timeDisplayRangesEntity.getId());
                    Timber.d( "getTime_based_id" + timeDisplayRangesEntity.getTimeBasedId());
                    Timber.d( "getTo_time" + timeDisplayRangesEntity.getToTime());
                    Timber.d( "getUntil_time" + timeDisplayRangesEntity.getUntilTime());
                    try {
                        // Month and day are not zero-padded here, for example year-3-7 09:00:00.
                        // SimpleDateFormat parsing accepts one-digit MM and dd values because
                        // hyphens separate the fields. The stored time must follow the HH:mm:ss
                        // layout.
                        Date fromTime  = df.parse(year + "-" + month + "-" + date + " " + timeDisplayRangesEntity.getToTime());
                        Date untilTime = df.parse(year + "-" + month + "-" + date + " " + timeDisplayRangesEntity.getUntilTime());
                        // getTime gives milliseconds since the epoch for today's date at that
                        // time, read as GMT. Only differences against currentTime matter.
                        timeFrom[i] = fromTime.getTime();
                        timeUntil[i] = untilTime.getTime();
                        Timber.d("lfromTime" + timeFrom[i]);
                        Timber.d("luntilTime" + timeUntil[i]);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Timber.d("error " + e.getMessage());
                    }
                    // Throws if the stored time is not in hh:mm:ss format
                    Time.valueOf(timeDisplayRangesEntity.getToTime());
                    // Only logs the Thursday flag once per time range. It has no effect on the
                    // result.
                    Timber.d("cate - isThursday" + timeBasedSetting.getThursdayEnable());

                }
            }


            // The result is used only for the log line below. Date comparisons use lCurrentDate
            // instead.
            Date dateTemp = currentDate();
            //Set current Date
            Log.d("cate - currentDate", "" + dateTemp.getTime());
            Timber.d("hour " + hour + " min " + min + " sec " + sec);
            //Set current Time
            Date d = null;
            try {
                // Builds the current wall-clock time from the snapshot fields in the same text
                // layout as the range bounds. Seconds are unpadded too, for example 9:5:3.
                d = df.parse(year + "-" + month + "-" + date + " " + hour + ":" + min + ":" + sec);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // currentTime is now directly comparable with each entry of timeFrom and timeUntil.
            long currentTime = d.getTime();
            Timber.d("currentTime 222 " + currentTime);

            //getDayWeek
            Calendar cal;
            int day;
            // A second Calendar reads the weekday. DAY_OF_WEEK yields SUNDAY through SATURDAY,
            // which are 1 through 7 with Sunday first.
            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_WEEK);
            Timber.d(" day " + day);

            // Sized from the date-range lists. These arrays are independent of the time-range
            // arrays.
            long fromDates[] = new long[stringFromDate.size()];
            long untilDates[] = new long[stringUntilDate.size()];

            // Dates are compared as yyyyMMdd numbers
            String sdate, smonth, sremonth;
            // Pads the day to two digits so each part of the number has a fixed width. For
            // example, day 7 becomes "07", while day 17 stays as it is.
            sdate = String.valueOf(date);
            if (sdate.length() == 1) {
                sdate = "0" + String.valueOf(date);
            }
            // Same padding for the month, so month 3 becomes "03".
            smonth = String.valueOf(month);
            if (smonth.length() == 1) {
                smonth = "0" + String.valueOf(month);
            }


            // Joins the fixed-width parts: year Y, month 3 and day 7 give "Y0307". For four-digit
            // years, numeric order of these values follows calendar order, so plain long
            // comparisons work in compareDateRange*.
            sremonth = String.valueOf(year) + smonth + sdate;


            // Long.valueOf boxes the value, and it is unboxed into the primitive here.
            lCurrentDate = Long.valueOf(sremonth);

            for (int i = 0; i < stringFromDate.size(); i++) {
                // Takes characters 0–3, 5–6 and 8–9, skipping the separators at indexes 4 and 7 of
                // a yyyy-MM-dd value. A stored string shorter than ten characters throws
                // StringIndexOutOfBoundsException. Non-digit characters in those slots make
                // Long.valueOf throw NumberFormatException.
                String subFromDate = stringFromDate.get(i).substring(0, 4);
                String subMonthFromDate = stringFromDate.get(i).substring(5, 7);
                String subDateFromDate = stringFromDate.get(i).substring(8, 10);

                // The until-date is reduced the same way. A stored value whose first ten
                // characters are yyyy-MM-dd turns into the matching yyyyMMdd number.
                String subUntilDate = stringUntilDate.get(i).substring(0, 4);
                String subMonthUntilDate = stringUntilDate.get(i).substring(5, 7);
                String subDateUntilDate = stringUntilDate.get(i).substring(8, 10);
                // The leading empty string forces string concatenation of the three parts.
                String sumFromDate = "" + subFromDate + subMonthFromDate + subDateFromDate;
                String sumUntilDate = "" + subUntilDate + subMonthUntilDate + subDateUntilDate;
                // fromDates[i] and untilDates[i] form one inclusive range, compared against
                // lCurrentDate.
                fromDates[i] = Long.valueOf(sumFromDate);
                untilDates[i] = Long.valueOf(sumUntilDate);

                Timber.d("lFromDate " + fromDates[i]);
                Timber.d("lUntilDate " + untilDates[i]);
                Timber.d("lCurrentDate " + lCurrentDate);
            }






            // Deletion is checked before every other flag and returns true without looking at any
            // range.
            if (timeBasedSetting.isDeleted()) {
                return true;
            } else {
                // An inactive setting also returns true, before the show/hide mode is read.
                if (!timeBasedSetting.isActive()) {
                    return true;
                } else {

                    // In show mode a matching date, weekday and time give true. A disabled weekday
                    // or a date outside every date range gives false.
                    if (timeBasedSetting.getShowHide()) {
                        // With getAllDay set, the stored date ranges play no part in this branch.
                        if (timeBasedSetting.getAllDay()) {
                            // Both all-day and all-time are set, so only the weekday settings
                            // remain to be checked.
                            if (timeBasedSetting.getAllTime()) {
                                // With every weekday allowed, the result is true at once.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    return true;
                                } else {
                                    // Each weekday block returns false when that day's flag is
                                    // off. getAllTime() was true to reach this branch, so an
                                    // enabled day returns true and the time comparison in the else
                                    // part is not used.
                                    if (day == Calendar.SUNDAY) {
                                        if (timeBasedSetting.getSundayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                    // Only the block whose constant equals today's value of day
                                    // runs, because the days are tested in sequence and each
                                    // matching block returns.
                                    if (day == Calendar.MONDAY) {
                                        if (timeBasedSetting.getMondayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }

                                        } else return false;
                                    }
                                    if (day == Calendar.TUESDAY) {
                                        if (timeBasedSetting.getTuesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                    if (day == Calendar.WEDNESDAY) {
                                        if (timeBasedSetting.getWednesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                    // Same shape as the other days: for example, on Thursday with
                                    // getThursdayEnable() false, the result is false here.
                                    if (day == Calendar.THURSDAY) {
                                        if (timeBasedSetting.getThursdayEnable()) {

                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                    if (day == Calendar.FRIDAY) {
                                        if (timeBasedSetting.getFridayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                    // Saturday is the last weekday constant, so for any value of
                                    // day 1–7 one block in this chain runs.
                                    if (day == Calendar.SATURDAY) {
                                        if (timeBasedSetting.getSaturdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return true;
                                            } else {
                                                if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                    return true;
                                                }
                                            }
                                        } else return false;
                                    }
                                }

                            } else {
                                // Here getAllTime() is false. With all weekdays allowed and
                                // currentTime inside a time range, the result is true. Otherwise
                                // control falls into the weekday checks, so a disabled weekday
                                // still returns false even when getAllDaysWeek() is set.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    if (!timeBasedSetting.getAllTime()) {
                                        // With no time ranges stored, compareTimeRangeShow returns
                                        // true for empty arrays, so this returns true.
                                        if (compareTimeRangeShow(timeFrom, timeUntil, currentTime)) {
                                            return true;
                                        }
                                    }
                                }
                                // If the weekday is enabled but no time range holds currentTime,
                                // the block ends without returning. The later day tests do not
                                // match, and control reaches the final return false.
                                if (day == Calendar.SUNDAY) {
                                    if (timeBasedSetting.getSundayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                                // Example: on Monday with Monday enabled and one range
                                // 09:00–10:00, a current time of 10:00:00 is inside because the
                                // bounds are inclusive, and the result is true; 10:00:01 falls
                                // through to false.
                                if (day == Calendar.MONDAY) {
                                    if (timeBasedSetting.getMondayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                return true;
                                            }
                                        }

                                    } else return false;
                                }
                                if (day == Calendar.TUESDAY) {
                                    if (timeBasedSetting.getTuesdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                                if (day == Calendar.WEDNESDAY) {
                                    if (timeBasedSetting.getWednesdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)){
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                                if (day == Calendar.THURSDAY) {
                                    if (timeBasedSetting.getThursdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime))  {
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                                if (day == Calendar.FRIDAY) {
                                    if (timeBasedSetting.getFridayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                                // As in the other blocks, an enabled Saturday whose time check
                                // fails reaches the final false rather than returning here.
                                if (day == Calendar.SATURDAY) {
                                    if (timeBasedSetting.getSaturdayEnable()) {

                                        if (timeBasedSetting.getAllTime()) {
                                            return true;
                                        } else {
                                            if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                return true;
                                            }
                                        }
                                    } else return false;
                                }
                            }

                        } else {
                            // Date ranges are checked first when getAllDay is off. If today's
                            // yyyyMMdd number is outside them under compareDateRangeShow's rules,
                            // the result is false. An empty date list passes this check.
                            if (compareDateRangeShow(fromDates, untilDates, lCurrentDate)) {
                                // With every weekday allowed, a time inside a range returns true.
                                // If the time check fails, the weekday blocks run next.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    if (compareTimeRangeShow(timeFrom, timeUntil, currentTime)) {
                                        return true;
                                    } else {
                                        // Reached only after the time check failed. An enabled day
                                        // then returns true if getAllTime() is set, and otherwise
                                        // repeats the same failing time check and falls through to
                                        // the final false. A disabled day returns false.
                                        if (day == Calendar.SUNDAY) {
                                            if (timeBasedSetting.getSundayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        // Example: Monday enabled, getAllTime() true, and
                                        // currentTime outside all time ranges: this block returns
                                        // true even though the time check above gave false.
                                        if (day == Calendar.MONDAY) {
                                            if (timeBasedSetting.getMondayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }

                                            } else return false;
                                        }
                                        if (day == Calendar.TUESDAY) {
                                            if (timeBasedSetting.getTuesdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.WEDNESDAY) {
                                            if (timeBasedSetting.getWednesdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.THURSDAY) {
                                            if (timeBasedSetting.getThursdayEnable()) {

                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.FRIDAY) {
                                            if (timeBasedSetting.getFridayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        // Saturday follows the same rule. Its flag alone decides
                                        // when getAllTime() is set.
                                        if (day == Calendar.SATURDAY) {
                                            if (timeBasedSetting.getSaturdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                    }
                                } else {
                                    // Specific weekdays with the whole day allowed: the day's flag
                                    // alone decides, and no time range is consulted.
                                    if (timeBasedSetting.getAllTime()) {
                                        if (day == Calendar.SUNDAY) {
                                            if (timeBasedSetting.getSundayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        // A disabled Monday returns false immediately. No later
                                        // block can run for that day.
                                        if (day == Calendar.MONDAY) {
                                            if (timeBasedSetting.getMondayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        if (day == Calendar.TUESDAY) {
                                            if (timeBasedSetting.getTuesdayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        if (day == Calendar.WEDNESDAY) {
                                            if (timeBasedSetting.getWednesdayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        if (day == Calendar.THURSDAY) {
                                            if (timeBasedSetting.getThursdayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        if (day == Calendar.FRIDAY) {
                                            if (timeBasedSetting.getFridayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                        if (day == Calendar.SATURDAY) {
                                            if (timeBasedSetting.getSaturdayEnable()) {
                                                return true;
                                            } else return false;
                                        }
                                    } else {
                                        // Here getAllTime() is false, so an enabled weekday also
                                        // needs currentTime inside a time range. On a failed time
                                        // check the block ends and the method reaches the final
                                        // false.
                                        if (day == Calendar.SUNDAY) {
                                            if (timeBasedSetting.getSundayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.MONDAY) {
                                            if (timeBasedSetting.getMondayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }

                                            } else return false;
                                        }
                                        // Example: Tuesday enabled, a range of 13:00–14:00, and a
                                        // current time of 12:59:59: compareTimeRangeShow returns
                                        // false, and the method ends at the final false.
                                        if (day == Calendar.TUESDAY) {
                                            if (timeBasedSetting.getTuesdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.WEDNESDAY) {
                                            if (timeBasedSetting.getWednesdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.THURSDAY) {
                                            if (timeBasedSetting.getThursdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        if (day == Calendar.FRIDAY) {
                                            if (timeBasedSetting.getFridayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                        // Last weekday block of the date-range path. A disabled
                                        // Saturday gives false; otherwise the outcome is the same
                                        // as for the other days.
                                        if (day == Calendar.SATURDAY) {
                                            if (timeBasedSetting.getSaturdayEnable()) {
                                                if (timeBasedSetting.getAllTime()) {
                                                    return true;
                                                } else {
                                                    if (compareTimeRangeShow(timeFrom,timeUntil,currentTime)) {
                                                        return true;
                                                    }
                                                }
                                            } else return false;
                                        }
                                    }
                                }
                            } else return false;
                        }
                    } else {
                        // Hide mode inverts the results: when the date, weekday or time matches,
                        // the result is false. A disabled weekday, or a time outside every range,
                        // gives true.
                        if (timeBasedSetting.getAllDay()) {
                            if (timeBasedSetting.getAllTime()) {
                                // With all day, all time and all weekdays set, hide mode returns
                                // false regardless of the ranges.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    return false;
                                } else {
                                    // In hide mode an enabled day with getAllTime() true, as
                                    // tested above, returns false. A disabled day skips to the
                                    // return true below.
                                    if (day == Calendar.SUNDAY) {
                                        if (timeBasedSetting.getSundayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        // Reached when the day's flag is off, or when
                                        // compareTimeRangeHide reported that currentTime lies in
                                        // no range.
                                        return true;
                                    }
                                    if (day == Calendar.MONDAY) {
                                        if (timeBasedSetting.getMondayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }

                                        }
                                        return true;
                                    }
                                    if (day == Calendar.TUESDAY) {
                                        if (timeBasedSetting.getTuesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.WEDNESDAY) {
                                        if (timeBasedSetting.getWednesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    // Example: on Thursday with Thursday disabled, the result is
                                    // true; with Thursday enabled, it is false because the whole
                                    // day is covered.
                                    if (day == Calendar.THURSDAY) {
                                        if (timeBasedSetting.getThursdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.FRIDAY) {
                                        if (timeBasedSetting.getFridayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.SATURDAY) {
                                        if (timeBasedSetting.getSaturdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                }

                            } else {
                                // With all weekdays allowed and currentTime inside a range, the
                                // result is false. When it is outside, the weekday checks still
                                // run, so a disabled weekday still gives true.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    if (!timeBasedSetting.getAllTime()) {
                                        // compareTimeRangeHide returns false for empty arrays, so
                                        // with no stored time ranges this path returns false.
                                        if (!compareTimeRangeHide(timeFrom, timeUntil, currentTime)) {
                                                return false;
                                            }
                                    }
                                }

                                // An enabled day whose time falls in a range gives false. An
                                // enabled day outside every range, or any disabled day, gives
                                // true.
                                if (day == Calendar.SUNDAY) {
                                    if (timeBasedSetting.getSundayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    // Because every weekday block ends in return true, hide-mode
                                    // paths in this branch never reach the final return false.
                                    return true;
                                }
                                if (day == Calendar.MONDAY) {
                                    if (timeBasedSetting.getMondayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }

                                    }
                                    return true;
                                }
                                if (day == Calendar.TUESDAY) {
                                    if (timeBasedSetting.getTuesdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    return true;
                                }
                                if (day == Calendar.WEDNESDAY) {
                                    if (timeBasedSetting.getWednesdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    return true;
                                }
                                // Example: Thursday enabled with a range of 08:00–09:00 and a
                                // current time of 08:30: compareTimeRangeHide returns false, so
                                // the result is false; at 09:30 it would be true.
                                if (day == Calendar.THURSDAY) {
                                    if (timeBasedSetting.getThursdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    return true;
                                }
                                if (day == Calendar.FRIDAY) {
                                    if (timeBasedSetting.getFridayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    return true;
                                }
                                // Saturday is the last of the seven day blocks in this branch, and
                                // like each of them it ends in a return.
                                if (day == Calendar.SATURDAY) {
                                    if (timeBasedSetting.getSaturdayEnable()) {
                                        if (timeBasedSetting.getAllTime()) {
                                            return false;
                                        } else {
                                            if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                return false;
                                            }
                                        }
                                    }
                                    return true;
                                }
                            }

                        } else {
                            // compareDateRangeHide returns true when no date range holds today,
                            // unless the last range is reversed around today's number; the method
                            // then returns true. An empty date list returns false, so evaluation
                            // continues as if today were inside a range.
                            if (compareDateRangeHide(fromDates, untilDates, lCurrentDate)) {
                                return true;
                            } else {
                                // With all weekdays allowed, time alone decides: inside a range
                                // gives false, outside gives true. An empty time list gives false.
                                if (timeBasedSetting.getAllDaysWeek()) {
                                    if (!compareTimeRangeHide(timeFrom, timeUntil, currentTime)) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                } else {
                                    // Specific weekdays after a date match: an enabled day gives
                                    // false when getAllTime() is set, or when currentTime is
                                    // inside a time range. Otherwise the result is true.
                                    if (day == Calendar.SUNDAY) {
                                        if (timeBasedSetting.getSundayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.MONDAY) {
                                        if (timeBasedSetting.getMondayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }

                                        }
                                        return true;
                                    }
                                    if (day == Calendar.TUESDAY) {
                                        if (timeBasedSetting.getTuesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    // Example: Wednesday disabled and today inside a date range:
                                    // the day's block skips its inner checks and returns true.
                                    if (day == Calendar.WEDNESDAY) {
                                        if (timeBasedSetting.getWednesdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.THURSDAY) {
                                        if (timeBasedSetting.getThursdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    if (day == Calendar.FRIDAY) {
                                        if (timeBasedSetting.getFridayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                    // Last weekday check in hide mode. A disabled Saturday or a
                                    // time outside all ranges gives true.
                                    if (day == Calendar.SATURDAY) {
                                        if (timeBasedSetting.getSaturdayEnable()) {
                                            if (timeBasedSetting.getAllTime()) {
                                                return false;
                                            } else {
                                                if (!compareTimeRangeHide(timeFrom,timeUntil,currentTime)) {
                                                    return false;
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a null setting, and for show-mode paths where an enabled weekday's time
        // check fails without an earlier return.
        return false;
    }
}
