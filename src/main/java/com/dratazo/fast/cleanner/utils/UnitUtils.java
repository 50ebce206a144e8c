/*
 * Static helpers that turn raw numbers into Chinese display strings: metres into 米 or 公里, seconds
 * into rounded-up minutes, timestamps into assorted date and time patterns or relative day labels,
 * amounts divided by 100 into decimal strings, and byte counts into a scaled number plus a
 * separate unit. No state is shared; each call builds its own formatter or calendar. The two byte
 * methods use the same thresholds, so calling both with one size gives a matching number and unit.
 */
package com.dratazo.fast.cleanner.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class UnitUtils {
	
	/**
	 *
	 * @param distance 单位：米
	 * @return
	 */
	public static String distance(long distance){
		// Values below 1000 stay in metres, and zero or negative input collapses to "0米"; for
		// example 999 gives "999米".
		if(distance < 1000){
			return distance <= 0 ? "0米" : distance + "米";
		}
		else{
			// "#.0" keeps one decimal of kilometres, so 1234 becomes 1.234 and prints as "1.2公里".
			DecimalFormat df = new DecimalFormat("#.0");
			return df.format(distance / 1000D) + "公里";
		}
	}
	
	/**
	 * 秒，格式化为分钟
	 * @param second
	 * @return
	 */
	public static String formatSecond2Minute(long second){
		// Anything under a minute, including zero or negative input, is shown as one minute.
		if(second < 60){
			return "1分钟";
		}
		else{
			long minute = second / 60;
			// A partial minute rounds up: 61 seconds gives 1 with remainder 1, so "2分钟", while 120
			// gives exactly "2分钟".
			if(second % 60 != 0){
				minute = minute + 1;
			}
			return minute + "分钟";
		}
	}
	
	/**
	 * 时间：HH:mm
	 * @param time
	 * @return
	 */
	public static String formatTime4Area(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
		// A non-positive timestamp returns an empty string instead of formatting the epoch; the
		// other pattern methods below keep the same rule.
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}
	/**
	 * Only the minute and second fields of the instant are printed, so any hour part of the value
	 * is dropped.
	 */
	public static String formatTime4mmss(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}
	/**
	 * 日期
	 * @param time
	 * @return
	 */
	public static String formatTime(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd");
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * 年月日 时分
	 * @param time
	 * @return
	 */
	public static String formatTimeYear(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：yyyy年MM月dd日 HH:mm <br/>
	*/
	public static String formatTimeYearChinese(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		if(time <= 0){
			return "";
		}
		// Values under 1000000000000 are taken as seconds and scaled to milliseconds, so
		// 1700000000 becomes 1700000000000 before formatting.
		if(time < 1000000000000L){ //如果是秒级时间戳,则转换为毫秒级时间戳
			time *= 1000l;
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：yyyy年MM月dd日 <br/>
	*/
	public static String formatTimeYearChinese1(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：MM月dd日 HH:mm <br/>
	 */
	public static String formatTimeYearChinese2(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
		if(time <= 0){
			return "";
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：yyyy-MM-dd <br/>
	 */
	public static String formatTimeYearChinese3(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		if(time <= 0){
			return "";
		}
		if(time < 1000000000000L){ //如果是秒级时间戳,则转换为毫秒级时间戳
			time *= 1000l;
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：yyyy-MM-dd HH:mm:ss <br/>
	 */
	public static String formatTimeYearChinese4(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if(time <= 0){
			return "";
		}
		if(time < 1000000000000L){ //如果是秒级时间戳,则转换为毫秒级时间戳
			time *= 1000l;
		}
		return dateFormat.format(new Date(time));
	}

	/**
	 * Description: 格式化为：HH:mm:ss:SSS <br/>
	 */
	public static String formatTimeYearChinese5(long time){
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss:SSS");
		if(time <= 0){
			return "";
		}
		if(time < 1000000000000L){ //如果是秒级时间戳,则转换为毫秒级时间戳
			time *= 1000l;
		}
		return dateFormat.format(new Date(time));
	}
	
	public static String changeF2Y(double price){
		DecimalFormat decimalFormat;
		// Whole multiples of 100 print as an integer (500 gives "5"); otherwise a value ending in
		// a nonzero digit gets two decimals (255 gives "2.55") and a multiple of 10 gets one (250
		// gives "2.5").
		if(price % 100.0 == 0){
			if((price % 10) > 0){
				decimalFormat = new DecimalFormat("0.00");
			}
			else {
				int p = (int)price / 100;
				return p+"";
			}
		}
		else if((price % 10) > 0){
			decimalFormat = new DecimalFormat("0.00");
		}
		else{
			decimalFormat = new DecimalFormat("0.0");
		}
		return decimalFormat.format(price / 100.00);
	}

	public static String changeF2Y4Cancel(double price) {
		// Zero returns an empty string, so no compensation sentence is produced.
		if (price == 0) {
			return "";
		}
		DecimalFormat decimalFormat;
		decimalFormat = new DecimalFormat("0.00");
		return "将获得补偿金  " + decimalFormat.format(price / 100.00) + " 元";
	}

	public static String change2Y(double price){
		if(price == 0){
			return "0.00";
		}
		// The value is divided by 100 and printed with two decimals, so 12345 gives "123.45".
		return String.format("%.2f", price/100);
	}
	
	/**
	 *
	 * @param millisecond 时间戳
	 * @return
	 */
	public static String weekMonthDay(long millisecond){

		// Zero stands for the current moment.
		if(millisecond == 0){
            millisecond = System.currentTimeMillis();
		}

		java.util.Date date = new java.util.Date();
		date.setTime(millisecond);

		java.util.Date nowDate = new java.util.Date();
		nowDate.setTime(System.currentTimeMillis());

		Calendar nowCa = Calendar.getInstance();
		// Both calendars use GMT+8, so the today and tomorrow checks compare calendar days in that
		// zone.
		nowCa.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		nowCa.setTime(nowDate);

		Calendar ca = Calendar.getInstance();
		ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        ca.setTime(date);
        
        int month1 = ca.get(Calendar.MONTH);
		int day1 = ca.get(Calendar.DAY_OF_MONTH);
		
        int month2 = nowCa.get(Calendar.MONTH);
		int day2 = nowCa.get(Calendar.DAY_OF_MONTH);
		String re = "";
		
		if(ca.get(Calendar.YEAR) == nowCa.get(Calendar.YEAR) && month1 == month2 && day1 == day2){// 今天
			re = "今天" + formatTime(millisecond);
		}
		else{
			 // The clone keeps nowCa unchanged; adding to DAY_OF_YEAR rolls over month and year
			 // ends, for example 31 December becomes 1 January of the next year, which the year
			 // comparison then matches.
			 Calendar tomorrowCa = (Calendar) nowCa.clone();
			 tomorrowCa.add(Calendar.DAY_OF_YEAR, 1);

			 // Only the calendar day after today is labelled as tomorrow, at any hour.
			 if(ca.get(Calendar.YEAR) == tomorrowCa.get(Calendar.YEAR)
					 && ca.get(Calendar.DAY_OF_YEAR) == tomorrowCa.get(Calendar.DAY_OF_YEAR)){
				 re = "明天" + formatTime(millisecond);
			 }
			 else{
				// 星期几，1 表示周日
				int dayOfWeek = ca.get(Calendar.DAY_OF_WEEK);

				switch (dayOfWeek) {
				case Calendar.SUNDAY:
					re = "周日";
					break;
				case Calendar.MONDAY:
					re = "周一";
					break;
				case Calendar.TUESDAY:
					re = "周二";
					break;
				case Calendar.WEDNESDAY:
					re = "周三";
					break;
				case Calendar.THURSDAY:
					re = "周四";
					break;
				case Calendar.FRIDAY:
					re = "周五";
					break;
				case Calendar.SATURDAY:
					re = "周六";
					break;
				
				default:
					break;
				}
				re += formatTime(millisecond);
			 }
		}
		return re;
	}

	public static String getWeek() {
		return getWeek(System.currentTimeMillis());
	}

	public static String getWeek(long millisecond) {
		java.util.Date date = new java.util.Date();
		date.setTime(millisecond);

		Calendar ca = Calendar.getInstance();
		ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		ca.setTime(date);

		int dayOfWeek = ca.get(Calendar.DAY_OF_WEEK);

		String re = "";
		switch (dayOfWeek) {
			case Calendar.SUNDAY:
				re = "周日";
				break;
			case Calendar.MONDAY:
				re = "周一";
				break;
			case Calendar.TUESDAY:
				re = "周二";
				break;
			case Calendar.WEDNESDAY:
				re = "周三";
				break;
			case Calendar.THURSDAY:
				re = "周四";
				break;
			case Calendar.FRIDAY:
				re = "周五";
				break;
			case Calendar.SATURDAY:
				re = "周六";
				break;

			default:
				break;
		}
		return re;
	}
	
	public static String getDateToString(long time) {
		Date d = new Date(time);
		// Year and day of year are read by formatting and parsing, in the default time zone of
		// SimpleDateFormat.
		int year=  Integer.valueOf(new SimpleDateFormat("yyyy").format(d));
		// 一年中的第几天
		int day = Integer.valueOf(new SimpleDateFormat("D").format(d));

		Date now = new Date(System.currentTimeMillis());
		int Nowyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(now));
		int Nowday = Integer.valueOf(new SimpleDateFormat("D").format(now));
		String msg = "";
		// Across a year boundary only "yesterday" is detected: today must be 1 January and the
		// date must be the last day of the previous year, which is day 366 in a leap year.
		if(Nowyear - year == 1){
			if(Nowday == 1){
				int lastyearday = 365;
				if ((year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0)))// 判断是否为闰年
					lastyearday = 366;

				if(day == lastyearday)
					msg = "昨天";
			}
		}else if(Nowyear == year){
			// Within one year the day-of-year difference picks the label; tomorrow and the day
			// after also get the weekday in brackets, and any other difference leaves msg empty.
			if((Nowday - day) == 1)//昨天
				msg = "昨天";
			if((Nowday - day) == 0)//今天
				msg = "今天";
			if((Nowday - day) == -1)//明天
				msg = "明天("+getWeek(time)+")";
			if((Nowday - day) == -2)//后天
				msg = "后天("+getWeek(time)+")";
		}

		// Unlabelled dates show month, day and time; labelled ones show the label and only the
		// time.
		if(TextUtils.isEmpty(msg)){
			return new SimpleDateFormat("MM-dd HH:mm").format(d);
		}else{
			return msg + " " + new SimpleDateFormat("HH:mm").format(d);
		}
	}

	/**
	 * The thresholds are 1024, 1024² and 1024³; the size is divided by the matching unit and
	 * 0.0005 is added before rounding to digit decimals, so 1536 with digit 2 becomes 1.5005 and
	 * prints "1.50". Negative input returns a message instead of a number.
	 */
	public static String byte2FitMemorySize(long byteSize, int digit) {
		if (byteSize < 0) {
			return "shouldn't be less than zero!";
		} else if (byteSize < 1024) {
			return String.format("%." + digit + "f", (double) byteSize + 0.0005);
		} else if (byteSize < 1048576) {
			return String.format("%." + digit + "f", (double) byteSize / 1024 + 0.0005);
		} else if (byteSize < 1073741824) {
			return String.format("%." + digit + "f", (double) byteSize / 1048576 + 0.0005);
		} else {
			return String.format("%." + digit + "f", (double) byteSize / 1073741824 + 0.0005);
		}
	}

	/**
	 * Uses the same thresholds as byte2FitMemorySize, so 1536 gives "KB" to pair with "1.50".
	 */
	public static String byte2FitMemorySizeUnit(long byteSize) {
		if (byteSize < 0) {
			return "shouldn't be less than zero!";
		} else if (byteSize < 1024) {
			return "B";
		} else if (byteSize < 1048576) {
			return "KB";
		} else if (byteSize < 1073741824) {
			return "MB";
		} else {
			return "GB";
		}
	}


	
}
