/*
 * A Drawable that fills a list of vector paths, parsed from strings by PathDataParser, each in its
 * own color, and sizes itself to the union of the paths' pixel bounds. setPathData parses into
 * sourcePaths and calls recalcBounds. recalcBounds records the union's top-left corner and content
 * size, captures the unscaled size once, and sets the bounds to that size. A later setBounds with
 * another size rebuilds paths by scaling sourcePaths against that unscaled size, then recomputes
 * the bounds. draw fills straight onto the canvas while the paint is fully opaque; otherwise it
 * blends a cached bitmap whose staleness needsRedraw tracks.
 */
package app.dalridor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DalriDor extends Drawable {
    /**
     * Raw strings kept index for index with sourcePaths and handed to scalePaths along with them.
     */
    public List<String> pathData;
    //原始路径
    public List<Path> sourcePaths;
    //绘制路径
    public List<Path> paths;
    //绘制的颜色
    public List<Integer> colors;
    //内容
    public int contentWidth = 1;
    public int contentHeight = 1;
    /**
     * Top-left corner of the paths' union bounds; drawing translates by minus these so that corner
     * lands on the drawable's own top-left.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Content size at scale 1, captured by the first recalcBounds after setPathData zeroes them;
     * setBounds divides the requested size by these to get the scale factor.
     */
    public int originalWidth;
    public int originalHeight;

    //绘笔
    public Paint paint;

    public DalriDor() {
        super();
        paint = new Paint();
        paint.setColor(0xff11bbff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    // 计算路径边界时复用的区域
    public static final Region emptyRegion = new Region();
    /**
     * Clip that spans as much of the int range as a region can hold, so Region.setPath keeps the
     * full path wherever it lies. Both regions are static, and every setPath call overwrites the
     * shared emptyRegion.
     */
    public static final Region fullRegion =
            new Region(Integer.MIN_VALUE / 2, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);

    public Bitmap cacheBitmap;
    /**
     * Set by setColors, setPathData and a cache reallocation, and cleared once renderCache has
     * run.
     */
    public boolean needsRedraw;

    public boolean matchesCacheSize(int width, int height) {
        return width == cacheBitmap.getWidth() &&
                height == cacheBitmap.getHeight();
    }

    /**
     * Keeps the bitmap while the size is unchanged; a new size, e.g. growing from 100x50 to
     * 200x100, allocates a fresh bitmap and forces a full re-render.
     */
    public void ensureCache(int width, int height) {
        if (cacheBitmap == null || !matchesCacheSize(width, height)) {
            cacheBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            needsRedraw = true;
        }
    }

    /**
     * Only the content offset is removed, because the cache bitmap's origin already stands for the
     * bounds' top-left; a path without a matching color reuses whatever color the paint last had.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                if (colors != null && i < colors.size()) {
                    paint.setColor(colors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (paint.getAlpha() == 255) {
            canvas.save();
            // Shifts the union corner onto the bounds corner, e.g. bounds.left 5 and offsetX 10
            // translate by -5, so x=10 in path space lands at 5.
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size()) {
                        paint.setColor(colors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // setColor also replaces the paint's alpha with the color's, so alpha goes back to
                // 255 to keep later draws on this branch.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            // Bitmap.createBitmap rejects non-positive sizes, so empty bounds draw nothing.
            if (width <= 0 || height <= 0) {
                return;
            }
            int alpha = paint.getAlpha();
            ensureCache(width, height);
            if (!isCacheValid()) {
                // The cache is filled at full opacity so the drawable's alpha is applied once,
                // when the bitmap is blended below, instead of twice.
                paint.setAlpha(255);
                renderCache(width, height);
                markCacheValid();
            }
            // Restores the saved alpha, which the colors may have overwritten, before blending the
            // cache.
            paint.setAlpha(alpha);
            canvas.drawBitmap(cacheBitmap, bounds.left, bounds.top, paint);
        }
    }

    //计算显示大小
    public void recalcBounds() {
        // Each path becomes a Region clipped by fullRegion to get integer bounds. For paths
        // bounded by (10,20)-(110,70) and (50,0)-(80,40), this gives offsetX 10, offsetY 0,
        // contentWidth 100 and contentHeight 70. A null or empty list gives zero offset and size.
        List<Path> ps = paths;
        Integer minTop = null;
        Integer minLeft = null;
        Integer maxBottom = null;
        Integer maxRight = null;
        if (ps != null) {
            for (Path p : ps) {
                Region region = DalriDor.emptyRegion;
                region.setPath(p, DalriDor.fullRegion);
                Rect bounds2 = region.getBounds();
                minTop = Math.min(minTop == null ? bounds2.top : minTop, bounds2.top);
                minLeft = Math.min(minLeft == null ? bounds2.left : minLeft, bounds2.left);
                maxRight = Math.max(maxRight == null ? bounds2.right : maxRight, bounds2.right);
                maxBottom = Math.max(maxBottom == null ? bounds2.bottom : maxBottom, bounds2.bottom);
            }
        }
        offsetX = (minLeft == null ? 0 : minLeft);
        offsetY = (minTop == null ? 0 : minTop);
        contentWidth = (maxRight == null ? 0 : maxRight) - offsetX;
        contentHeight = (maxBottom == null ? 0 : maxBottom) - offsetY;


        // Only the first pass after setPathData sets these, so later passes over scaled paths keep
        // the unscaled reference; a zero size is captured again on the next pass.
        if (originalWidth == 0){
            originalWidth = contentWidth;
        }
        if (originalHeight == 0){
            originalHeight = contentHeight;
        }


        // Keeps the current left and top and applies only the new size; calling super avoids
        // re-entering the overridden setBounds, which would rescale again.
        Rect b = getBounds();

        int left = b.left;
        int top = b.top;
        int right = left + contentWidth;
        int bottom = top + contentHeight;
        super.setBounds(left, top, right, bottom);
    }

    /**
     * Colors pair with paths by index; with three paths and one color, all three are filled in
     * that color because the paint keeps the last color set.
     */
    public void setColors(int... c) {
        colors = new ArrayList<>();
        for (int t : c) {
            colors.add(t);
        }
        needsRedraw = true;
    }

    //设置路径
    public void setPathData(String... strings) {
        // Zeroed so the recalcBounds at the end records the new paths' unscaled size.
        originalWidth = originalHeight = 0;
        pathData = new ArrayList<>();
        // paths and sourcePaths start as the same list; paths is replaced only when setBounds
        // scales.
        paths = sourcePaths = new ArrayList<>();

        for (String s : strings) {
            pathData.add(s);
            sourcePaths.add(PathDataParser.parsePath(s));
        }
        needsRedraw = true;
        recalcBounds();
    }

    /**
     * Multiplies every edge, left and top included, by h over the current height and truncates,
     * e.g. (0,0,100,50) with h=100 becomes (0,0,200,100); the setBounds override then rescales the
     * paths.
     */
    public void scaleToHeight(int h){
        Rect bound = getBounds();
        float bil = (1f*h)/ bound.height();
        setBounds((int)(bound.left*bil),(int)(bound.top*bil),(int)(bound.right*bil),(int)(bound.bottom*bil));
    }

    public void scaleToWidth(int w){
        Rect bound = getBounds();
        float bil = (1f*w)/ bound.width();
        setBounds((int)(bound.left*bil),(int)(bound.top*bil),(int)(bound.right*bil),(int)(bound.bottom*bil));
    }

    public void renderCache(int width, int height) {
        // Cleared first because the bitmap is reused and the paths cover only part of it.
        cacheBitmap.eraseColor(0);
        Canvas canvas = new Canvas(cacheBitmap);

        drawPaths(canvas);


    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Rescales only when paths exist and the size differs from the content size, e.g. original
        // 100x70 and a request of 200x70 give factors 2.0 and 1.0. This branch ends in
        // recalcBounds, which keeps the current left and top rather than the requested ones.
        if (sourcePaths != null && sourcePaths.size() > 0 &&
                (width != contentWidth || height != contentHeight)) {
            paths = PathDataParser.scalePaths(1f*width/ originalWidth, 1f*height/ originalHeight, sourcePaths, pathData);
            recalcBounds();
            return;
        }
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routes Rect calls through the int version so they rescale as well.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public boolean isCacheValid() {
        return !needsRedraw;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getBoundsHeight() {
        return getBounds().height();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void markCacheValid() {
        needsRedraw = false;
    }

    public int getBoundsWidth() {
        return getBounds().width();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
