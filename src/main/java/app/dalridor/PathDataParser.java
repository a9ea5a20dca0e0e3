package app.dalridor;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns SVG path strings into Paths for DalriDor.
 */
public class PathDataParser {

    //解析路径字符串
    public static Path parsePath(String s) {
        return PathParser.createPathFromPathData(s);
    }

    /**
     * Scales each unscaled path by sx and sy. A path without a source is parsed again from its
     * string.
     */
    public static List<Path> scalePaths(float sx, float sy, List<Path> sourcePaths, List<String> pathData) {
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        List<Path> scaled = new ArrayList<>();
        for (int i = 0; i < pathData.size(); i++) {
            Path path = i < sourcePaths.size() ? new Path(sourcePaths.get(i)) : parsePath(pathData.get(i));
            path.transform(matrix);
            scaled.add(path);
        }
        return scaled;
    }
}
