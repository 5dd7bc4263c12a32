package lu.belviria.telecom.mypost.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lu.belviria.telecom.mypost.MyPostApplication;

/**
 * Loads photos picked in the gallery or taken with the camera, scaled down and turned upright
 * according to their EXIF orientation.
 */
public class PhotoUtil {

    /**
     * Largest side of a camera photo once loaded.
     */
    private static final int CAMERA_MAX_SIZE = 1024;

    public PhotoUtil() {
    }

    /**
     * The picture behind a gallery Uri, subsampled to fit within maxWidth by maxHeight and turned
     * upright, also stored as the edit-profile image. Throws IOException when the picture cannot
     * be read or stored.
     */
    public Bitmap getBitmapFromGallery(Uri uri, int maxWidth, int maxHeight) throws IOException {
        ContentResolver resolver = MyPostApplication.Companion.getSharedInstance().getContentResolver();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = resolver.openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            BitmapFactory.decodeStream(input, null, bounds);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight);
        Bitmap bitmap;
        try (InputStream input = resolver.openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try (InputStream input = resolver.openInputStream(uri)) {
            if (input != null) {
                orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException ignored) {
            // No EXIF data: the picture is kept as decoded.
        }
        Bitmap picture = rotate(bitmap, orientation);
        // Kept where the camera writes its photo, whose path the profile's save reads.
        File file = new File(MyPostApplication.Companion.getSharedInstance().getCacheDir(), "tempImage.jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, output);
        }
        SharedPreferenceManager.getInstance().setEditProfileImagePath(file.getAbsolutePath());
        return picture;
    }

    /**
     * The photo stored at path (the camera's output file), scaled down and turned upright; null
     * when the file is not a picture.
     */
    public Bitmap setBitmapOrientation(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, CAMERA_MAX_SIZE, CAMERA_MAX_SIZE);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ignored) {
            // No EXIF data: the picture is kept as decoded.
        }
        return rotate(bitmap, orientation);
    }

    /**
     * The largest power of two that keeps the picture at least as large as the requested box.
     */
    private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        if (width <= 0 || height <= 0 || maxWidth <= 0 || maxHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            default:
                return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
