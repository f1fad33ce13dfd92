/*
 * Static helpers shared across the app for dp/px/sp conversion, scaling against a 720×1280 design,
 * state drawables, toasts, input validation, date and duration formatting, bitmap I/O, and
 * building profile form parameters. The conversions read density and scaledDensity, which stay 0
 * until setDensity is called, and the scaling methods read screenWidth and screenHeight, which
 * hold the design size until setScreenSize replaces them. The validators report failures through
 * showToast, which reuses one Toast across all callers. buildProfileParams turns the shared
 * fieldNames and selectedFields lists into a flat map of components['name'].property keys.
 */
package com.renlerio.yunmai.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.XApplication;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AppUtils {

	public static final String SAMPLE_IMAGE_URL = "http://images.example/avatar/180/0/1";
	
	
	/**
	 * Applied by showToast to every toast, so messages appear centred on both axes.
	 */
	public static final int TOAST_GRAVITY = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;

	/**
	 * Set only by setDensity; while 0, dpToPx returns 0 for any input.
	 */
	static float density;
	static float scaledDensity;
	
	
	/**
	 * Reference layout size in pixels; scaleHeight, scaleWidth and scaleHeightBounded scale by its
	 * ratio to the screen size.
	 */
	private static final float DESIGN_WIDTH = 720;
	 private static final float DESIGN_HEIGHT = 1280;
	 
	 /**
	  * Both counters are reset at the start of every buildProfileParams call, so results never
	  * depend on an earlier call.
	  */
	 private static int definedFieldCount = 0; 
	 private static int sortIndex = 0;
	 public static List<String> defaultFields;
	 /**
	  * Field names marked required; buildProfileParams gives a name listed here isRequired 1 and
	  * any other name 0.
	  */
	 public static List<String> selectedFields = new ArrayList<String>();
	 /**
	  * Ordered field names; a name's position here sets its isSort value in buildProfileParams.
	  */
	 public static List<String> fieldNames = new ArrayList<String>();

	 /**
	  * Holds the design size until setScreenSize is called, so early scaling gives a ratio of 1.
	  */
	 public static int screenWidth = (int) DESIGN_WIDTH;

	 public static int screenHeight = (int) DESIGN_HEIGHT;
	 
	 static {
		 defaultFields = new DefaultFieldList();
	 }
	 
	 /**
	  * Replaces the list with a new one holding the six built-in names; any reference taken from
	  * the old list still sees the old contents.
	  */
	 public static void resetDefaultFields(){
		 defaultFields = new DefaultFieldList();
	 }
	 
	 /**
	     * dp转pixel
	     * 
	     * @param dpValue
	     * @return
	     */
	    public static int dpToPx(float dpValue) {
	        // Adding 0.5 before truncation rounds positive results to the nearest pixel, e.g. 10.3
	        // dp at density 2.0 gives 20.6 + 0.5 = 21.1, so 21.
	        return (int) (dpValue * density + 0.5f);
	    }

	    /**
	     * pixel转sp
	     * 
	     * @param pxValue
	     * @return
	     */
	    public static int pxToSp(float pxValue) {
	        return (int) (pxValue / scaledDensity + 0.5f);
	    }
	    
	    public static int dpToSp(float dpValue){
	    	// Rounds twice, once to pixels and once to sp, so the result can be off by one from a
	    	// direct conversion.
	    	return pxToSp(dpToPx(dpValue));
	    }

	    /**
	     * pixel转dp
	     * 
	     * @param pxValue
	     * @return
	     */
	    public static int pxToDp(float pxValue) {
	        return (int) (pxValue / density + 0.5f);
	    }
	    
	    
	    /**
	     * Must run before any conversion or scaling call that goes through dpToPx.
	     */
	    public static void setDensity(float density0, float scaledDensity0){
	    	density = density0;
	    	scaledDensity = scaledDensity0;
	    }
	    
	    /**
	     * Stores the size in portrait order, so a 1920×1080 input becomes width 1080 and height
	     * 1920.
	     */
	    public static void setScreenSize(int screenWidth, int screenHeight){
	    	
	    	// 强制宽度小于高度（即竖式）
	    	if(screenWidth > screenHeight){
	    		AppUtils.screenWidth = screenHeight;
		    	AppUtils.screenHeight = screenWidth;
	    	}else{
	    		AppUtils.screenWidth = screenWidth;
		    	AppUtils.screenHeight = screenHeight;
	    	}
	    }
	    
	    /**
		 * 按设计稿高度与屏幕高度的比例缩放高度。
		 * */
		public static int scaleHeight(int height) {

			// No dp conversion here; with screenHeight 1920, a height of 300 gives (1280 / 1920) *
			// 300 = 200.
			return (int) ((DESIGN_HEIGHT / screenHeight) * height);
		}


		/**
		 * 按设计稿宽度与屏幕宽度的比例缩放宽度，再由dp转为pixel。
		 * */
		public static int scaleWidth (int width) {

			// With screenWidth 1080 and density 3, a width of 90 gives (720 / 1080) * 90 = 60, and
			// dpToPx turns that into 180.
			return dpToPx ((DESIGN_WIDTH / screenWidth) * width);
		}
		
		// 屏幕高度小于设计高度时按屏幕/设计的比例缩放，否则按设计/屏幕的比例缩放
		public static int scaleHeightBounded(int height) {

			// Each branch divides the smaller size by the larger, so the factor is at most 1: a
			// 960-pixel screen gives 960 / 1280 = 0.75, a 1920-pixel screen gives 1280 / 1920 ≈
			// 0.67.
			if(DESIGN_HEIGHT > screenHeight)
				return dpToPx((float) screenHeight/ DESIGN_HEIGHT * height);
			else
				return dpToPx((DESIGN_HEIGHT / screenHeight) * height);
		}

		/**
		 * Gets the status bar's dimension resource id by reflection on the internal dimen class,
		 * then converts it to pixels; any exception along the way returns 0.
		 */
		public static int getStatusBarHeight(Context context) {
			int statusBarHeight = 0;
			try {
				Class<?> cRespectiveWindowManager = Class
						.forName("com.android.internal.R$dimen");
				Object objectRespectiveWindowManager = cRespectiveWindowManager
						.newInstance();
				Field attributeHeight = cRespectiveWindowManager
						.getField("status_bar_height");
				Object value = attributeHeight.get(objectRespectiveWindowManager);
				int id = Integer.parseInt(value.toString());
				statusBarHeight = context.getResources().getDimensionPixelSize(id);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return statusBarHeight;
		}


		/**
		 * Pass -1 for any state that has no image; that state then gets a null drawable.
		 */
		public static StateListDrawable createStateDrawable(Context context,
				int normalDrawable, int pressedDrawable, int focusedDrawable, int windowFocusedDrawable){

			Drawable pressed = null, normal = null, focused = null, windowFocused = null;
			
			StateListDrawable stateListDrawable = new StateListDrawable();

			if(normalDrawable != -1)
				normal = context.getResources().getDrawable(normalDrawable);

			if(pressedDrawable != -1)
				pressed = context.getResources().getDrawable(pressedDrawable);

			if(focusedDrawable != -1)
				focused = context.getResources().getDrawable(focusedDrawable);

			if(windowFocusedDrawable != -1)
				windowFocused = context.getResources().getDrawable(windowFocusedDrawable);


			// StateListDrawable uses the first entry whose states match, so the pressed and
			// focused entries must come before the plain enabled one, and the empty set last acts
			// as the fallback.
			stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
			stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
			stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
			stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
			stateListDrawable.addState(new int[]{android.R.attr.state_window_focused}, windowFocused);
			stateListDrawable.addState(new int[]{}, normal);

			return stateListDrawable;
		}
		
		
		public static void startActivity(Context context,Intent intent){
			context.startActivity(intent);
		}
		
		
		/**
		 * Computed once when the class loads.
		 */
		public static boolean isPreApi17 = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;

	/**
	 * 等待对话框
	 * */
	public static MaterialDialog createDialog(Activity activity, int resId) {
		// Shows an indeterminate spinner that neither back nor outside taps can close; the caller
		// must keep the returned dialog and dismiss it.
		MaterialDialog dialog = new MaterialDialog.Builder(activity)
		.content(resId)
		.progress(true, 0)
		.cancelable(false)
		.canceledOnTouchOutside(false)
		.show();
		return dialog;
	}
	
	/**
	 * Resolves through the application context, so it needs no activity but ignores any activity
	 * theme.
	 */
	public static Drawable getDrawable(int resId) {
		return XApplication.getContext().getResources().getDrawable(resId);
	}

	public static String getNumberString(int resId, int number) {
		return XApplication.getContext().getResources().getString(resId, number);
	}

	public static String getFormattedString(int resId, String str) {
		return XApplication.getContext().getResources().getString(resId, str);
	}
	
	/**
	 * Checks run in order: empty, length not 11, prefix pattern; at most one toast is shown, for
	 * the first check that fails, and only when needTip is true.
	 */
	public static boolean isValidPhone(String phoneNum, boolean needTip) {

		boolean validPhoneNum = false;
		
		if(TextUtils.isEmpty(phoneNum)){
			if(needTip)
				AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.phone_number_empty));
			}
		else if(phoneNum.length() != 11){
			if(needTip)
				AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.phone_number_length_error));
		}else{
			String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$"; 
			validPhoneNum = Pattern.compile(telRegex).matcher(phoneNum).matches();
	
			if(!validPhoneNum){
				if(needTip)
					AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.phone_number_error));
			}
		}
		
		return validPhoneNum;
	}
	
	/**
	 * Same checks as isValidPhone without the empty check, so the caller must pass a non-null
	 * string.
	 */
	public static boolean isValidPhoneNumber(String phoneNum, boolean needTip) {

		boolean validPhoneNum = false;
		if(phoneNum.length() != 11){
			if(needTip)
				AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.phone_number_length_error));
		}else{
			String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$"; 
			validPhoneNum = Pattern.compile(telRegex).matcher(phoneNum).matches();
	
			if(!validPhoneNum){
				if(needTip)
					AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.phone_number_error));
			}
		}
		
		return validPhoneNum;
	}

	public static boolean isValidEmail(String emailAddress){
		String regEx = "[a-zA-Z0-9_\\-\\.]+@[a-zA-Z0-9]+(\\.(com|cn|org|edu|hk))";
		boolean valid = Pattern.compile(regEx).matcher(emailAddress).matches();

		// Shows the toast on every failure; unlike the phone checks, no flag turns it off.
		if(!valid)
			AppUtils.showToast(XApplication.getContext(), "邮箱格式不正确");

		return valid;
	}
	
	public static boolean isNetworkConnected() {
		// Shows the network error toast whenever the check fails, so callers only need to branch
		// on the result.
		boolean networkConnected = NetworkUtils.isConnected();
		if(!networkConnected)
			AppUtils.showToast(XApplication.getContext(), XApplication.getContext().getString(R.string.network_error));
		
		return networkConnected;
	}
	
	public static void showShareEmptyToast(){
		AppUtils.showToast(XApplication.getContext(), "请填写分享的内容");
	}
	
	public static boolean isSessionTokenEmpty(){
		// Assumes XApplication.user is already set.
		return TextUtils.isEmpty(XApplication.user.getSessionToken());
	}
	
	private static Toast toast = null;
	/**
	 * One shared Toast is reused, so rapid calls replace the shown text instead of queueing;
	 * synchronized keeps two callers from both creating it.
	 */
	public static synchronized Toast showToast(Context context, String toastMsg){
		
		if(toast == null)
			toast = Toast.makeText(context.getApplicationContext(), toastMsg, Toast.LENGTH_SHORT);
		else
			toast.setText(toastMsg);
		
		
		toast.setGravity(TOAST_GRAVITY, 0, 0);
		toast.show();
		
		return toast;
	}
	
	/**
	 * Under an hour the result has no hours part, e.g. 125 gives 2 minutes and "02:05"; 3725 gives
	 * 62 minutes, then 1 hour, 2 minutes and 3725 - 3600 - 120 = 5 seconds, so "01:02:05".
	 */
	public static String formatDuration(long seconds){
		String durationString = "00:00:00";
		long hours = 0;
		long minutes = 0;		
		if(seconds <= 0)
			return durationString;
		minutes = seconds / 60;
		if(minutes < 60){
			seconds = seconds % 60;
			durationString = padTwoDigits(minutes) + ":" + padTwoDigits(seconds); 
		}else{
			hours = minutes / 60;
			// 100 hours or more, i.e. 360000 seconds and up, is capped at this value.
			if(hours > 99)
				return "99:59:59";
			minutes = minutes % 60;
			seconds = seconds - hours * 3600 - minutes * 60;
			durationString = padTwoDigits(hours) + ":" + padTwoDigits(minutes) 
					+ ":" + padTwoDigits(seconds);
		}
				
		return durationString;
	}
	
	public static String padTwoDigits(long num){
		// Pads only 0 to 9, so 7 gives "07", 12 gives "12" and -3 stays "-3".
		return (num >= 0 && num < 10) ? "0"+Long.toString(num) : ""+num;
	}
	
	public static String formatDateTime(Date date){
		// A new formatter for each call, since SimpleDateFormat is not safe to share between
		// threads; it uses the default locale and time zone.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(date);
	}
	
	public static String formatDate(Date date){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	/**
	 * Parsing and reformatting zero-pads single-digit fields. The default parser is lenient, so
	 * out-of-range fields roll over instead of failing; text that does not parse comes back as is.
	 */
	public static String normalizeDateTime(String date){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date fmtdate = null;
		try {
			fmtdate = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Text that does not parse is returned as it came.
		return fmtdate == null ? date : sdf.format(fmtdate);
	}
	
	/**
	 * Same parse-and-reformat as normalizeDateTime with a date-only pattern; parse stops after the
	 * date, so any time text after it is dropped.
	 */
	public static String normalizeDate(String date){
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date fmtdate = null;
		try {
			fmtdate = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Text that does not parse is returned as it came.
		return fmtdate == null ? date : sdf.format(fmtdate);
	}
	
	public static int maxOfThree(int i1, int i2, int i3){
		
		return Math.max(Math.max(i1, i2), i3);
	}
	
	/**
	 * Returns null if the image cannot be loaded; the error and the URI are logged.
	 */
	public static Bitmap loadBitmapFromUri(Uri uri){
		 Bitmap bitmap = null;
		 try
		 {
		  bitmap = MediaStore.Images.Media.getBitmap(XApplication.getContext().getContentResolver(), uri);
		 } 
		 catch (Exception e) {
		  Logger.logDebug("[Android]", e.getMessage());
		  Logger.logDebug("[Android]", "目录为："+uri);
		  e.printStackTrace();
		 }
		 
		 return bitmap;
	}
	
	
	public static Bitmap decodeResourceBitmap(Context context, int resId) {
		// A null context falls back to the application instance.
		if (context == null) {
			context = XApplication.getInstance();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();

		// RGB_565 stores two bytes per pixel and drops alpha, so transparent areas are not kept.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;

		Bitmap bitmap = null;
		InputStream inputStream = context.getResources().openRawResource(resId);
		bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		try {
			// Closed after decoding; a failed close is only logged, and the decoded bitmap is
			// still returned.
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}
	
	public static void saveBitmap(Bitmap bitmap, String filePath){
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(filePath, false));
			// JPEG at quality 100; any alpha channel is lost.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	

	public static int getScreenWidth(Context context) {

		// Reads the live display metrics, which follow the current orientation, unlike the
		// screenWidth field that setScreenSize stores in portrait order.
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static int getScreenHeight(Context context) {

		return context.getResources().getDisplayMetrics().heightPixels;
	}
	
	public static void applyPlaceholder(ImageView view, int resId) {
	}
	
	public static void applyImage(ImageView view, int resId) {
		
	}

	/**
	 * Builds the request map for a profile form: username gets isSort 1 and mobile isSort 2, and
	 * each name in fieldNames gets isShow 1 and isSort equal to its index plus 3.
	 */
	public static HashMap<String, Object> buildProfileParams() {
		
		sortIndex = 0; // 注意：全局初始值是0
		definedFieldCount = 0;
		HashMap<String, Object> hashMap= new HashMap<>(); 
		
		// With no configured fields, only the two fixed entries are sent.
		if(fieldNames.size() == 0){
			hashMap.put("components['username'].isShow", 1);
			hashMap.put("components['username'].component_name", "username");
			hashMap.put("components['username'].isRequired", 1);
			hashMap.put("components['username'].isSort", 1);
			
			hashMap.put("components['mobile'].isShow", 1);
			hashMap.put("components['mobile'].component_name", "mobile");
			hashMap.put("components['mobile'].isRequired", 1);
			hashMap.put("components['mobile'].isSort", 2);
		}else{
			
			int selectedFieldIndex = 0;
			
			for(selectedFieldIndex = 0; selectedFieldIndex < fieldNames.size(); selectedFieldIndex++){
				
				// Membership in selectedFields decides isRequired: 1 in this branch, 0 in the else
				// branch; the keys written are otherwise the same.
				if(selectedFields.contains(fieldNames.get(selectedFieldIndex))){
					
					// Offsets by 3 because sort values 1 and 2 belong to username and mobile.
					sortIndex = selectedFieldIndex + 3;
					
					switch(fieldNames.get(selectedFieldIndex)){
					
						case "出生日期":
							hashMap.put("components['birthday'].isShow", 1);
							hashMap.put("components['birthday'].component_name", "birthday");
							hashMap.put("components['birthday'].isRequired", 1);
							hashMap.put("components['birthday'].isSort", sortIndex);
						break;
						case "性别":
							hashMap.put("components['gender'].isShow", 1);
							hashMap.put("components['gender'].component_name", "gender");
							hashMap.put("components['gender'].isRequired", 1);
							hashMap.put("components['gender'].isSort", sortIndex);
						break;
						case "学历":
							hashMap.put("components['education'].isShow", 1);
							hashMap.put("components['education'].component_name", "education");
							hashMap.put("components['education'].isRequired", 1);
							hashMap.put("components['education'].isSort", sortIndex);
						break;
						case "邮箱":
							hashMap.put("components['email'].isShow", 1);
							hashMap.put("components['email'].component_name", "email");
							hashMap.put("components['email'].isRequired", 1);
							hashMap.put("components['email'].isSort", sortIndex);
						break;
						case "薪资":
							hashMap.put("components['last_salary'].isShow", 1);
							hashMap.put("components['last_salary'].component_name", "last_salary");
							hashMap.put("components['last_salary'].isRequired", 1);
							hashMap.put("components['last_salary'].isSort", sortIndex);
						break;
						case "职业":
							hashMap.put("components['occupation'].isShow", 1);
							hashMap.put("components['occupation'].component_name", "occupation");
							hashMap.put("components['occupation'].isRequired", 1);
							hashMap.put("components['occupation'].isSort", sortIndex);
						break;
						
						default:
							
							// Names without a fixed key become definedN, where N counts custom
							// names from 0 in list order; e.g. fieldNames [性别, 爱好] maps 性别 to
							// gender with isSort 3 and 爱好 to defined0 with isSort 4, labelled 爱好
							// in cont and input_placeholder.
							String definedIndex = String.format("components['defined%1$d'].isShow", definedFieldCount);
							String componentIndex = String.format("components['defined%1$d'].component_name", definedFieldCount);
							String definedIndexTo = String.format("defined%1$d", definedFieldCount);
							String required = String.format("components['defined%1$d'].isRequired", definedFieldCount);
							String sort = String.format("components['defined%1$d'].isSort", definedFieldCount);
							String readonly = String.format("components['defined%1$d'].readonly", definedFieldCount);
							String func = String.format("components['defined%1$d'].func", definedFieldCount);
							String id = String.format("components['defined%1$d'].id", definedFieldCount);
							String cont = String.format("components['defined%1$d'].cont", definedFieldCount);
							String input_type = String.format("components['defined%1$d'].input_type", definedFieldCount);
							String input_placeholder = String.format("components['defined%1$d'].input_placeholder", definedFieldCount);
							
							hashMap.put(definedIndex, 1);
							hashMap.put(componentIndex, definedIndexTo);
							hashMap.put(required, 1);
							hashMap.put(sort, sortIndex);
							hashMap.put(readonly, "false");
							hashMap.put(func, "empty");
							hashMap.put(id, definedIndexTo);
							hashMap.put(cont, fieldNames.get(selectedFieldIndex));
							hashMap.put(input_type, "input");
							hashMap.put(input_placeholder, fieldNames.get(selectedFieldIndex));
							
							definedFieldCount++;
						break;
					}
				}else{
					
					sortIndex = selectedFieldIndex + 3;
					
					switch(fieldNames.get(selectedFieldIndex)){
					
						case "出生日期":
							hashMap.put("components['birthday'].isShow", 1);
							hashMap.put("components['birthday'].component_name", "birthday");
							hashMap.put("components['birthday'].isRequired", 0);
							hashMap.put("components['birthday'].isSort", sortIndex);
						break;
						case "性别":
							hashMap.put("components['gender'].isShow", 1);
							hashMap.put("components['gender'].component_name", "gender");
							hashMap.put("components['gender'].isRequired", 0);
							hashMap.put("components['gender'].isSort", sortIndex);
						break;
						case "学历":
							hashMap.put("components['education'].isShow", 1);
							hashMap.put("components['education'].component_name", "education");
							hashMap.put("components['education'].isRequired", 0);
							hashMap.put("components['education'].isSort", sortIndex);
						break;
						case "邮箱":
							hashMap.put("components['email'].isShow", 1);
							hashMap.put("components['email'].component_name", "email");
							hashMap.put("components['email'].isRequired", 0);
							hashMap.put("components['email'].isSort", sortIndex);
						break;
						case "薪资":
							hashMap.put("components['last_salary'].isShow", 1);
							hashMap.put("components['last_salary'].component_name", "last_salary");
							hashMap.put("components['last_salary'].isRequired", 0);
							hashMap.put("components['last_salary'].isSort", sortIndex);
						break;
						case "职业":
							hashMap.put("components['occupation'].isShow", 1);
							hashMap.put("components['occupation'].component_name", "occupation");
							hashMap.put("components['occupation'].isRequired", 0);
							hashMap.put("components['occupation'].isSort", sortIndex);
						break;
						default:
							
							String definedIndex = String.format("components['defined%1$d'].isShow", definedFieldCount);
							String componentIndex = String.format("components['defined%1$d'].component_name", definedFieldCount);
							String definedIndexTo = String.format("defined%1$d", definedFieldCount);
							String required = String.format("components['defined%1$d'].isRequired", definedFieldCount);
							String sort = String.format("components['defined%1$d'].isSort", definedFieldCount);
							String readonly = String.format("components['defined%1$d'].readonly", definedFieldCount);
							String func = String.format("components['defined%1$d'].func", definedFieldCount);
							String id = String.format("components['defined%1$d'].id", definedFieldCount);
							String cont = String.format("components['defined%1$d'].cont", definedFieldCount);
							String input_type = String.format("components['defined%1$d'].input_type", definedFieldCount);
							String input_placeholder = String.format("components['defined%1$d'].input_placeholder", definedFieldCount);
							
							hashMap.put(definedIndex, 1);
							hashMap.put(componentIndex, definedIndexTo);
							hashMap.put(required, 0);
							hashMap.put(sort, sortIndex);
							hashMap.put(readonly, "false");
							hashMap.put(func, "empty");
							hashMap.put(id, definedIndexTo);
							hashMap.put(cont, fieldNames.get(selectedFieldIndex));
							hashMap.put(input_type, "input");
							hashMap.put(input_placeholder, fieldNames.get(selectedFieldIndex));
							
							definedFieldCount++;
						break;
					}
				}
				// Written again on every pass with the same values, so the map ends the same as if
				// they were written once.
				hashMap.put("components['username'].isShow", 1);
				hashMap.put("components['username'].component_name", "username");
				hashMap.put("components['username'].isRequired", 1);
				hashMap.put("components['username'].isSort", 1);
				
				hashMap.put("components['mobile'].isShow", 1);
				hashMap.put("components['mobile'].component_name", "mobile");
				hashMap.put("components['mobile'].isRequired", 1);
				hashMap.put("components['mobile'].isSort", 2);
			}
		}
		
		Logger.logDebug("hashmap", hashMap.toString());
		return hashMap;
	}
	
	/**
	 * Returns null if the asset cannot be opened or read.
	 */
	public static String readAssetText(String fileName){
		try {
			InputStream is = XApplication.getContext().getAssets().open(
					fileName);
			String text = readStreamAsString(is);
			is.close();
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/*
	 * 将输入流读取为字符串，并补全缓冲区末尾被截断的多字节字符。
	 */
	public static String readStreamAsString(InputStream in) {
		// Size of each read chunk, and so of the point where multi-byte characters can be split.
		int BUFFER_SIZE = 459800;
		try {
			byte[] buffer = new byte[BUFFER_SIZE];
			StringBuilder out = new StringBuilder();
			int read;
			// Each pass fills the buffer as far as the stream allows, until the stream ends.
			while ((read = in.read(buffer)) != -1) {
				// A single read may return fewer bytes than asked, so this keeps reading until the
				// buffer is full or the stream ends.
				for (int more; read < buffer.length && (more = in.read(buffer, read, buffer.length - read)) != -1; )
					read += more;
				// A full buffer ending in a negative byte (0x80 or above) while more input is
				// available may end partway through a multi-byte character.
				if (read == buffer.length && buffer[buffer.length - 1] < 0 && in.available() != 0) {
					// 缓冲区末尾可能截断了多字节字符
					int buffLen = buffer.length - 1;
					int buff = 0;
					// 向前跳过末尾的非ASCII字节
					while (buffer[buffLen] < 0) {
						buffLen--;
						read--;
						buff++;
					}

					out.append(new String(buffer, 0, read));
					// Rounds the trailing count up to the next multiple of 3, strictly above it
					// when already a multiple: 2 trailing bytes give 3 (one more byte read), 3
					// give 6 (three more read).
					int length = buff + 3 - (buff % 3);
					byte[] correctChars = new byte[length];
					for (int index = 0; index < buff; index++) {
						// Copies the held-back bytes before the read fills the rest, so they are
						// decoded together.
						correctChars[index] = buffer[read + index];
					}
					// 读取缺少的字节
					in.read(correctChars, buff, length - buff);
					out.append(new String(correctChars));
				} else {
					out.append(new String(buffer, 0, read));
				}
			}
			return out.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
