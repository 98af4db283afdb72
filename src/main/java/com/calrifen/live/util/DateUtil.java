/*
 * Provides two date helpers: one maps a birth date to one of twelve sign names held in the static
 * constellationList, and one formats a date as year-month-day. getConstellation fills the list
 * lazily through fillData the first time it finds the list empty. It then picks an index from the
 * month and a cutoff day set for each month.
 */
package com.calrifen.live.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * 根据日期计算星座
     */
    public static String getConstellation(Date birthday) {
        // fillData adds entries at fixed indexes, so it must only run on an empty list; running it
        // again would add a second set of twelve entries.
        if(constellationList.isEmpty()){
            fillData();
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(birthday);
        // Calendar months are zero-based, hence the + 1; both fields are read in the default time
        // zone of Calendar.getInstance().
        int month = ca.get(Calendar.MONTH) + 1;
        int day = ca.get(Calendar.DATE);
        String constellation = "";
        // Each month splits at its cutoff day: days up to it get the sign that started in the
        // previous month, and later days get the next one. Example: 20 January gives index 11 and
        // 21 January gives index 0, so index 11 covers late December and early January.
        switch (month) {
            case 1:
                constellation = day <= 20 ?
                        constellationList.get(11) :
                        constellationList.get(0);
                break;
            case 2:
                constellation = day <= 19 ?
                        constellationList.get(0) :
                        constellationList.get(1);
                break;
            case 3:
                constellation = day <= 20 ?
                        constellationList.get(1) :
                        constellationList.get(2);
                break;
            case 4:
                constellation = day <= 20 ?
                        constellationList.get(2) :
                        constellationList.get(3);
                break;
            case 5:
                constellation = day <= 21 ?
                        constellationList.get(3) :
                        constellationList.get(4);
                break;
            case 6:
                constellation = day <= 21 ?
                        constellationList.get(4) :
                        constellationList.get(5);
                break;
            case 7:
                constellation = day <= 22 ?
                        constellationList.get(5) :
                        constellationList.get(6);
                break;
            case 8:
                constellation = day <= 23 ?
                        constellationList.get(6) :
                        constellationList.get(7);
                break;
            case 9:
                constellation = day <= 23 ?
                        constellationList.get(7) :
                        constellationList.get(8);
                break;
            case 10:
                constellation = day <= 23 ?
                        constellationList.get(8) :
                        constellationList.get(9);
                break;
            case 11:
                constellation = day <= 22 ?
                        constellationList.get(9) :
                        constellationList.get(10);
                break;
            case 12:
                constellation = day <= 21 ?
                        constellationList.get(10) :
                        constellationList.get(11);
                break;
        }
        return constellation;
    }

    /**
     * Public and shared by all callers; getConstellation treats an empty list as not yet filled.
     */
    public static ArrayList<String> constellationList = new ArrayList<String>();

    public static void fillData() {
        constellationList.add(0, "水瓶座");
        constellationList.add(1, "双鱼座");
        constellationList.add(2, "白羊座");
        constellationList.add(3, "金牛座");
        constellationList.add(4, "双子座");
        constellationList.add(5, "巨蟹座");
        constellationList.add(6, "狮子座");
        constellationList.add(7, "处女座");
        constellationList.add(8, "天秤座");
        constellationList.add(9, "天蝎座");
        constellationList.add(10, "射手座");
        constellationList.add(11, "魔羯座");
    }

    // 把日期格式化为 yyyy-MM-dd
    public static String getYMD(Date birthday) {
        // A new formatter is created on each call, using the default locale and time zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDate.format(birthday);
    }
}
