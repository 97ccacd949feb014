/*
 * Formats dates for display and turns millisecond durations into minute:second text. The two
 * public pattern fields are shared state. formatDate and changeDataFormat both output with
 * dateFormat, and changeDataFormat parses with dateFormatForServer, so reassigning either field
 * changes every later call.
 */
package com.lanvera.streamz.helper.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

		public static String dateFormat = "EEE dd MMM";
		public static String dateFormatForServer = "yyyy-MM-dd";
		private TimeUtil(){

	}

	public static String formatDate(Date date) {

		// Uses the device's default locale, so day and month names follow the user's language.
		return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
	}

	/**
	 * Converts a server date to the display pattern, for example "2019-03-05" to "Tue 05 Mar".
	 * When parsing fails, the stack trace is printed and the given text is returned unchanged.
	 */
	public static String changeDataFormat(String givenDate){

		DateFormat inputFormatter = new SimpleDateFormat(dateFormatForServer);
		Date date = null;
		try {
			date = inputFormatter.parse(givenDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return givenDate;
		}

		// Unlike formatDate, these formatters take no Locale and so use the default locale for
		// formatting.
		DateFormat outputFormatter = new SimpleDateFormat(dateFormat);
		String finalDate = outputFormatter.format(date);
		System.out.println("==String date is : "+finalDate);
		return finalDate;
	}

	/**
	 * Minutes do not wrap at 60. For example, 3,725,000 ms gives 62 minutes and 5 seconds, shown
	 * as "62:05". Values from 0 to 9 get a leading zero, so 65,000 ms gives "01:05".
	 */
	public static String getMinute(long mil) {
		long minute = mil / 1000 / 60;
		int second = (int) (mil / 1000 % 60);

		String formattedTime  = "";
		if (second >= 0 && second <= 9){
			if (minute >= 0 && minute <= 9){
				formattedTime = ("0"+String.valueOf(minute)+":"+"0"+String.valueOf(second));
			}else {
				formattedTime = (String.valueOf(minute)+":"+"0"+String.valueOf(second));
			}

		}else {
			if (minute >= 0 && minute <= 9){
				formattedTime = ("0"+String.valueOf(minute)+":"+String.valueOf(second));
			}else {
				formattedTime = (String.valueOf(minute)+":"+String.valueOf(second));
			}
		}




		return formattedTime;
	}
}
