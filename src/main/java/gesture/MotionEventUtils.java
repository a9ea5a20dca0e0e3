package gesture;

import android.view.MotionEvent;

public final class MotionEventUtils {

  private MotionEventUtils() {
  }

  /**
   * Индекс поинтера из action события ACTION_POINTER_DOWN / ACTION_POINTER_UP
   */
  public static int getPointerIndex(int action) {
    return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
  }
}
