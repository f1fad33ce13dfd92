// Stand-in for PhotoPicker's MultiPickResultView (me.iwf.photopicker), which no registry here
// serves: a grid of picked photos. The add tile opens the system image picker (request 233), a
// photo opens the system viewer (request 666), and the activity hands the results back through
// a(int, int, Intent).
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MultiPickResultView extends GridLayout {

    private static final int ACTION_SELECT = 1;
    private static final int REQUEST_PICK = 233;
    private static final int REQUEST_PREVIEW = 666;

    private Activity activity;
    private boolean selectable;
    private final ArrayList<String> photos = new ArrayList<>();

    public MultiPickResultView(Context context) {
        super(context);
        setColumnCount(4);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    /**
     * Binds the view to the activity that receives the pick results. Action 1 lets the user add
     * photos; any other action only shows them.
     */
    public void a(Activity activity, int action, ArrayList<String> photos) {
        this.activity = activity;
        selectable = action == ACTION_SELECT;
        a(photos);
    }

    /**
     * Shows these photos (file paths or URLs) in place of the current ones.
     */
    public void a(ArrayList<String> photos) {
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        showPhotos();
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Takes the result of a pick: each picked image is added by its file path. The viewer opened
     * for a preview returns nothing, so a preview leaves the photos as they are.
     */
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPicked(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addPicked(data.getData());
        }
        showPhotos();
    }

    private void addPicked(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            photos.add(uri.getPath());
            return;
        }
        // A content URI has no path of its own, so the image is copied to a file.
        File file = new File(getContext().getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + photos.size() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no data at " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            photos.add(file.getAbsolutePath());
        } catch (IOException e) {
            // An image that can't be read is left out.
            file.delete();
        }
    }

    private void showPhotos() {
        removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        for (final String photo : photos) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    preview(photo);
                }
            });
            addView(image, size, size);
            Glide.with(getContext()).load(photo).into(image);
        }
        if (selectable) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick();
                }
            });
            addView(add, size, size);
        }
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void preview(String photo) {
        Uri uri = photo.startsWith("http") ? Uri.parse(photo) : Uri.fromFile(new File(photo));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_PREVIEW);
        } catch (RuntimeException e) {
            // No viewer for it, or file URIs refused by newer Android: there is no preview.
        }
    }
}
