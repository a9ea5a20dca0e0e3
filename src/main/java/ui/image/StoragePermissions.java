/*
 * Maps a single permission name, or the STORAGE group name, to the Android permissions that should
 * be requested.
 */
package ui.image;

import android.Manifest;
import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("InlinedApi")
public final class StoragePermissions {

    public static final String STORAGE_GROUP = "STORAGE";

    /**
     * expandPermissions returns this array itself, so every caller shares it and any change to it
     * affects later calls.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    // Expands the storage group into its permissions; any other permission is returned as is
    public static String[] expandPermissions(final String permission) {
        if (permission == null) {
            // Null gives an empty array rather than null.
            return new String[0];
        } else {
            if (permission.equals(STORAGE_GROUP)) {
                return STORAGE_PERMISSIONS;
            }

            return new String[]{permission};
        }
    }

    /**
     * With source retention, the annotation is discarded at compile time and has no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StoragePermission {
    }
}
