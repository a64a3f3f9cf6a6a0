// A stand-in, in stubs/, for a part of the Android host that Robolectric lacks: the device's
// face detector. Robolectric runs none of android.media.FaceDetector's native code, so findFaces
// would always find nothing. This shadow finds no real face either: it reports one face placed
// where a portrait photo has it (eyes on the vertical centre line, 40% down, a quarter of the
// width apart). Registered by the app's robolectric.properties (shadows=host.ShadowFaceDetector).
package host;

import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.media.FaceDetector.Face;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(FaceDetector.class)
public class ShadowFaceDetector {
    @RealObject private FaceDetector realDetector;
    private int width;
    private int height;

    // Replaces the real constructor, which would call the native fft_initialize.
    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) {
        this.width = width;
        this.height = height;
    }

    @Implementation
    protected int findFaces(Bitmap bitmap, Face[] faces) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            throw new IllegalArgumentException("bitmap size doesn't match initialization");
        }
        if (faces.length == 0) {
            return 0;
        }
        Face face = faces[0] != null ? faces[0]
                : ReflectionHelpers.callConstructor(Face.class,
                        ClassParameter.from(FaceDetector.class, realDetector));
        ReflectionHelpers.setField(face, "mConfidence", 0.9f);
        ReflectionHelpers.setField(face, "mMidPointX", width / 2f);
        ReflectionHelpers.setField(face, "mMidPointY", 0.4f * height);
        ReflectionHelpers.setField(face, "mEyesDist", width / 4f);
        faces[0] = face;
        return 1;
    }
}
