package com.fenravia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a picture with the camera or picks one from the gallery, crops it to the asked aspect
 * ratio around its centre, scales it down to the asked maximum size, and returns it as a JPEG in
 * the cache dir: RESULT_OK with the file Uri in the Parcelable extra "path", RESULT_CANCELED when
 * the user backs out.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;

    boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    int aspectRatioX = 1, aspectRatioY = 1, bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    /**
     * Where the camera writes the picture; kept across a re-created activity.
     */
    File cameraFile;

    /**
     * The two choices the callers offer before starting this activity with image_picker_option.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    public static void showImagePickerOptions(Context context, final PickerOptionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Set image");
        String[] options = {"Take a picture", "Choose from gallery"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    listener.onTakeCameraSelected();
                } else {
                    listener.onChooseGallerySelected();
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        bitmapMaxWidth = intent.getIntExtra("max_width", bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra("max_height", bitmapMaxHeight);

        // A re-created activity is already waiting for the camera or the gallery.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
            return;
        }

        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            takeCameraImage();
        } else {
            chooseImageFromGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    private void takeCameraImage() {
        // The camera app writes through this app's FileProvider (res/xml/file_paths), as a file
        // Uri may not leave the app.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No gallery app found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResultCancelled();
            return;
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFile != null) {
            cropImage(Uri.fromFile(cameraFile));
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
            cropImage(data.getData());
        } else {
            setResultCancelled();
        }
    }

    /**
     * Loads the picture upright, crops and scales it as asked, and saves it as a new JPEG.
     */
    private void cropImage(Uri sourceUri) {
        try {
            Bitmap bitmap = decodeBitmap(sourceUri);
            bitmap = rotateUpright(bitmap, sourceUri);
            if (lockAspectRatio) {
                bitmap = centreCrop(bitmap);
            }
            if (setBitmapMaxWidthHeight) {
                bitmap = scaleDown(bitmap);
            }

            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            if (cameraFile != null) {
                cameraFile.delete();
            }

            Intent intent = new Intent();
            intent.putExtra("path", Uri.fromFile(file));
            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the image", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    /**
     * Decodes the picture, halving it while both sides stay at least the size asked for, so a
     * large photo is not loaded whole only to be scaled down.
     */
    private Bitmap decodeBitmap(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = openStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        if (setBitmapMaxWidthHeight) {
            // The larger limit for both sides, since the picture may still be turned upright.
            int limit = Math.max(bitmapMaxWidth, bitmapMaxHeight);
            while (options.outWidth / (options.inSampleSize * 2) >= limit
                    && options.outHeight / (options.inSampleSize * 2) >= limit) {
                options.inSampleSize *= 2;
            }
        }

        in = openStream(uri);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        return bitmap;
    }

    /**
     * Camera pictures are often stored sideways with an EXIF orientation; this turns them upright.
     */
    private Bitmap rotateUpright(Bitmap bitmap, Uri uri) throws IOException {
        int orientation;
        InputStream in = openStream(uri);
        try {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } finally {
            in.close();
        }

        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Cuts the largest aspectRatioX : aspectRatioY part out of the middle of the picture.
     */
    private Bitmap centreCrop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.max(1, width * aspectRatioY / aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.max(1, height * aspectRatioX / aspectRatioY);
        }
        if (cropWidth == width && cropHeight == height) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Shrinks the picture to fit within bitmapMaxWidth x bitmapMaxHeight, keeping its shape. A
     * smaller picture is left as it is.
     */
    private Bitmap scaleDown(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min((float) bitmapMaxWidth / width, (float) bitmapMaxHeight / height);
        if (scale >= 1f) {
            return bitmap;
        }
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    private InputStream openStream(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private void setResultCancelled() {
        if (cameraFile != null) {
            cameraFile.delete();
        }
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
