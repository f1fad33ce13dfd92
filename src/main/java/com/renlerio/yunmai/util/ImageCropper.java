/*
 * Runs pick-or-capture followed by a uCrop crop. pickImage and captureImage store the options in
 * static state and start an activity for a result. The host activity must pass its
 * onActivityResult to handleActivityResult, which starts UCrop on the picked or captured image.
 * When the crop returns, it writes the image to outputFile and calls the callback. The static
 * options, outputUri and outputFile are shared by every call, so only one flow can run at a time.
 */
package com.renlerio.yunmai.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.widget.Toast;

import com.renlerio.yunmai.activity.XApplication;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class ImageCropper {

	/**
	 * The host's own request codes must differ from these and from UCrop.REQUEST_CROP, or
	 * handleActivityResult would take its results.
	 */
	public static final int REQUEST_PICK_IMAGE = 1;
	private static final int REQUEST_CAPTURE_IMAGE = 3;
	public static final int ASPECT_DEFAULT = 1;
	public static final int MODE_CAMERA = 2;

	private static final String VIEW_TAG_KEY = "viewTag";
	/**
	 * Set by createOutputUri, which a capture calls once and startCrop calls again, so after a
	 * crop both name the crop's destination file.
	 */
	private static Uri outputUri;
	private static File outputFile;
	/**
	 * Replaced on every pick or capture. handleActivityResult reads options.resultCode afterwards.
	 */
	private static CropOptions options = new CropOptions();

	public static Uri getOutputUri() {
		return outputUri;
	}

	public static File getOutputFile() {
		return outputFile;
	}

	public static class CropOptions {
		/**
		 * An opaque tag from the caller, passed unchanged to onImageCropped.
		 */
		public int resultCode;
		public int aspectX = 1;
		public int aspectY = 1;
		public int maxWidth = 1080;
		public int maxHeight = 1920;
		public boolean circleDimmedLayer = false;
		public int compressionQuality = 80;
		public boolean hideBottomControls = true;
		public boolean showCropGrid = true;
		public boolean showCropFrame = true;
		@ColorInt
		public int toolbarColor = Color.BLUE;
		@ColorInt
		public int statusBarColor = Color.BLUE;
		public void setAspectRatio(int aspectX, int aspectY) {
			this.aspectX = aspectX;
			this.aspectY = aspectY;
		}
		public void setMaxSize(int maxWidth, int maxHeight) {
			this.maxHeight = maxHeight;
			this.maxWidth = maxWidth;
		}
	}

	private static Uri createOutputUri() {
		File outDir = new File(XApplication.getInstance().getDbHelper().getImageDir());
		// mkdir creates only the last directory level, and a failure is only logged; the file
		// names below are built whether or not the directory exists.
		if (!outDir.exists()) {
			try {
				boolean result = outDir.mkdir();
				Logger.logDebug("uri", "generateUri " + outDir + " result: " +
						(result ? "succeeded" : "failed"));
			} catch (Exception e) {
				Logger.logDebug("uri", "generateUri failed: " + outDir);
			}
		}
		// The name comes from the current millisecond, so two calls in the same millisecond
		// produce the same file.
		final String fileName = String.format("imagecrop-%d.jpg", System.currentTimeMillis());
		outputFile = new File(outDir, fileName);
		// Built from the same directory and name as outputFile, so the URI and the File point to
		// one path.
		outputUri = Uri.fromFile(outDir).buildUpon().appendPath(fileName).build();
		Logger.logDebug("crop", outputUri.toString());
		return outputUri;
	}

	public static void pickImage(Activity activity) {
		pickImage(activity, null, ImageCropper.ASPECT_DEFAULT);
	}

	public static void captureImage(Activity activity) {
		captureImage(activity, null, ImageCropper.ASPECT_DEFAULT);
	}

	public static void pickImage(Activity activity, CropOptions val, int mode) {
		if (val != null) {
			// A caller's CropOptions is kept by reference, and in ASPECT_DEFAULT mode
			// applyDefaultOptions overwrites its aspect, size and overlay fields.
			options = val;
		} else {
			options = new CropOptions();
		}
		applyDefaultOptions(mode);

		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
	}

	private static void applyDefaultOptions(int mode) {
		// Only ASPECT_DEFAULT changes anything. It forces a 1:1 crop of at most 400x400 with a
		// circular overlay and no grid or frame; mode 0 keeps the fields given.
		if (mode == ASPECT_DEFAULT) {
			options.circleDimmedLayer = true;
			options.aspectX = 1;
			options.aspectY = 1;
			options.hideBottomControls = true;
			options.showCropGrid = false;
			options.showCropFrame = false;
			options.maxHeight = 400;
			options.maxWidth = 400;
		}
	}

	public static void captureImage(Activity activity, CropOptions val, int mode) {
		if (val != null) {
			options = val;
		} else {
			options = new CropOptions();
		}
		applyDefaultOptions(mode);

		// The output file is created before the camera starts, so the camera can be told where to
		// write.
		Uri uri = createOutputUri();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// These crop extras are added in every mode and are only a request to whichever camera app
		// handles the intent; the crop itself is done later by UCrop.
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 400);
		intent.putExtra("outputY", 400);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat",
				Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
	}

	public static void pickImageWithoutCrop(Activity activity) {
		// Mode 0 only skips applyDefaultOptions, so the CropOptions defaults apply (1:1, up to
		// 1080x1920). The result still goes through handleActivityResult as for the other entry
		// points.
		pickImage(activity, null, 0);
	}

	public static void captureImageWithoutCrop(Activity activity) {
		captureImage(activity, null, 0);
	}

	public static void handleActivityResult(Activity activity, CropCallback callback,
											int requestCode, int resultCode, Intent result) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_PICK_IMAGE) {
				// A picked image's URI comes from the result intent. If that is missing, the user
				// gets a toast and no crop.
				if (result.getData() != null) {
					startCrop(activity, result.getData());
				} else {
					Toast.makeText(activity, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
				}
			} else if (requestCode == UCrop.REQUEST_CROP) {
				// This URI and outputFile name the same file created in startCrop, so the bitmap
				// is read back and saved over it through AppUtils before the callback runs.
				Uri uri = UCrop.getOutput(result);
				Bitmap bitmap = AppUtils.loadBitmapFromUri(uri);
				AppUtils.saveBitmap(bitmap, outputFile.getAbsolutePath());
				callback.onImageCropped(uri, options.resultCode);
			} else if (requestCode == REQUEST_CAPTURE_IMAGE) {
				// A capture uses the stored outputUri, not the intent, since the camera was told
				// to write there.
				startCrop(activity, outputUri);
			}
		}
		// This is checked apart from RESULT_OK. The callback must be non-null on both the crop and
		// the error paths.
		if (resultCode == UCrop.RESULT_ERROR) {
			callback.onCrodFailed(result);
		}
	}

	private static void startCrop(Activity activity, Uri uri) {
		// Every crop gets a fresh destination file, which also replaces the static outputUri and
		// outputFile.
		UCrop crop = UCrop.of(uri, createOutputUri());
		crop.withAspectRatio(options.aspectX, options.aspectY);
		crop.withMaxResultSize(options.maxWidth, options.maxHeight);

		UCrop.Options opt = new UCrop.Options();
		opt.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		// The three arguments set the gestures allowed on each crop tab; only the first allows
		// any, and that is scaling.
		opt.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
		opt.setCompressionQuality(options.compressionQuality);
		opt.setCircleDimmedLayer(options.circleDimmedLayer);
		opt.setShowCropGrid(options.showCropGrid);
		opt.setHideBottomControls(options.hideBottomControls);
		opt.setShowCropFrame(options.showCropFrame);
		opt.setToolbarColor(options.toolbarColor);
		opt.setStatusBarColor(options.statusBarColor);

		crop.withOptions(opt);

		crop.start(activity);
	}

	/**
	 * onImageCropped receives the crop URI and options.resultCode; onCrodFailed receives the error
	 * result intent unchanged.
	 */
	public interface CropCallback {
		void onImageCropped(Uri croppedUri, int resultCode);
		void onCrodFailed(Intent result);
	}
}
