package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns a MotionEvent stream into drag, fling and pinch-scale callbacks. Only one pointer drives
 * dragging; other pointers matter only for scaling and for taking over the active role.
 */
public class TouchGestureDetector {

  /**
   * Отключенный поинтер
   */
  public static final int INVALID_POINTER_ID = -1;

  /**
   * Слушатель событий
   */
  public GestureListener listener;
  /**
   * Детектор масштабирования
   */
  public final ScaleGestureDetector scaleDetector;
  /**
   * Детектер перемещения и флинга
   */
  public VelocityTracker velocityTracker;

  /**
   * Активный поинтер свайпа.
   * Другие поинтеры пока игнорируются.
   */
  public int activePointerId = INVALID_POINTER_ID;
  /**
   * Индекс аквитвного поинтера в ивенте
   */
  public int activePointerIndex = 0;

  /**
   * Минимальная скорость флинга для старта инерционного скроллинга изображения
   */
  public final float minFlingVelocity;
  /**
   * Дистанция до которой мы считаем действие тапом( то есть не перемещением)
   */
  public final float touchSlop;

  /**
   * Признак того, что пользователь таки тянет вьюху,
   * а не просто перебирает пальцами на ней.
   */
  public boolean isDragging;

  /**
   * Координаты последней точки взаимодействия экрана.
   */
  public float lastX;
  public float lastY;

  public TouchGestureDetector(Context context, GestureListener listener) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    // Both thresholds come from ViewConfiguration and are in pixels scaled for the screen density.
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();

    this.listener = listener;
    ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
      @Override
      public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
      }

      @Override
      public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false makes ScaleGestureDetector keep accumulating span until a step yields a
        // finite factor.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
          return false;
        }
        // A factor of exactly 0 still reaches the listener; only negative values are dropped.
        if (scaleFactor >= 0) {
          TouchGestureDetector.this.listener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
      }
    };

    scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }

  /**
   * activePointerIndex is -1 when findPointerIndex did not find the active id. getX then throws,
   * and the first pointer's coordinate is used instead.
   */
  public final float getSafeX(MotionEvent ev) {
    try {
      return ev.getX(activePointerIndex);
    } catch (Exception ignored) {
      // индекс поинтера недействителен - берём координату первого поинтера
      return ev.getX();
    }
  }

  public final float getSafeY(MotionEvent ev) {
    try {
      return ev.getY(activePointerIndex);
    } catch (Exception ignored) {
      // индекс поинтера недействителен - берём координату первого поинтера
      return ev.getY();
    }
  }

  /**
   * Обработчик эвентов касания.
   */
  public boolean onTouchEvent(MotionEvent ev) {
    // IllegalArgumentException from a stale pointer index is swallowed, so one bad event does not
    // break the gesture.
    try {
      //=============================================
      // проводим детект зума,
      // только если касаний больше одного.
      //=============================================
      if (ev.getPointerCount() > 1) {
        // The scale detector only ever sees multi-touch events, never the single-pointer
        // ACTION_DOWN or the final ACTION_UP.
        scaleDetector.onTouchEvent(ev);
      }

      //=============================================
      // проводим детект свайпа.
      //=============================================
      return handleTouch(ev);
    } catch (IllegalArgumentException ignored) {
      // некорректный индекс поинтера - событие считаем обработанным
      return true;
    }
  }

  /**
   * Проверка на свайп и вызов соответсвующего события
   */
  public final boolean handleTouch(MotionEvent ev) {
    // ACTION_MASK strips the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
    // lifted.
    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        activePointerId = ev.getPointerId(0);

        // A new tracker is taken for each gesture and recycled on UP or CANCEL.
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker) {
          velocityTracker.addMovement(ev);
        }

        lastX = getSafeX(ev);
        lastY = getSafeY(ev);

        isDragging = false;
        break;
      }

      case MotionEvent.ACTION_MOVE: {
        float x = getSafeX(ev);
        float y = getSafeY(ev);
        float dx = x - lastX;
        float dy = y - lastY;

        // lastX and lastY stay at the DOWN point until dragging starts, so slop is measured from
        // there. With slop 8, a move of (6, 6) gives 8.49 and starts a drag. The first onDrag then
        // receives the whole (6, 6). After that the flag stays set until the next DOWN.
        if (!isDragging) {
          // перемещение считается перетаскиванием после порога touchSlop
          isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (isDragging) {
          listener.onDrag(dx, dy);
          lastX = x;
          lastY = y;
          // Before the slop is crossed, the tracker holds only the DOWN sample.
          if (null != velocityTracker) {
            velocityTracker.addMovement(ev);
          }
        }
        break;
      }

      case MotionEvent.ACTION_UP: {
        activePointerId = INVALID_POINTER_ID;

        if (isDragging && null != velocityTracker) {
          lastX = getSafeX(ev);
          lastY = getSafeY(ev);

          // проверка инерции скроллинга
          velocityTracker.addMovement(ev);
          // 1000 gives pixels per second, the same units as minFlingVelocity.
          velocityTracker.computeCurrentVelocity(1000);
          final float vX = velocityTracker.getXVelocity();
          final float vY = velocityTracker.getYVelocity();

          // Если скорость достаточно велика, запускаем инерционный скроллинг
          if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
            // инвертируем скорость
            listener.onFling(lastX, lastY, -vX, -vY);
          }
        }

        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }

        break;
      }

      case MotionEvent.ACTION_CANCEL: {
        activePointerId = INVALID_POINTER_ID;

        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }

      case MotionEvent.ACTION_POINTER_UP: {
        // Извлекаем индекс указателя, покинувшего поверхность
        int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
        int pointerId = ev.getPointerId(pointerIndex);

        // если отпустили активный поинтер,
        // переназначаем координаты и id активного поинтера.
        if (pointerId == activePointerId) {
          // выбираем новый активный указатель
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;

          activePointerId = ev.getPointerId(newPointerIndex);

          lastX = ev.getX(newPointerIndex);
          lastY = ev.getY(newPointerIndex);
        }
        break;
      }
    }

    // Pointer indices can change between events, so the index is recomputed from the id after
    // every event. An id absent from the event gives -1, which getSafeX and getSafeY handle.
    activePointerIndex = ev.findPointerIndex(
        activePointerId != INVALID_POINTER_ID ? activePointerId : 0);

    return true;
  }

  public boolean isDragging() {
    return isDragging;
  }

  public boolean isScaleInProgress() {
    return scaleDetector.isInProgress();
  }
}
