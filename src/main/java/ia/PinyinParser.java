/*
 * Converts each Chinese character in a string to its pinyin and keeps every other character
 * unchanged. One eagerly built instance shares a single output format that the constructor fixes
 * to lowercase without tones; after that, getSelling only reads the format.
 */
package ia;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，供字母索引排序和检索使用
 */
public class PinyinParser {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final PinyinParser INSTANCE = new PinyinParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinParser() {
        // Lowercase and without tones, so the output carries no tone marks or digits.
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinParser getInstance() {
        return INSTANCE;
    }

    /**
     * 把字符串中的汉字换成拼音，其它字符原样保留
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null input gives an empty string instead of an exception.
        if (chs == null) {
            return "";
        }
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A character with several readings uses only the first listed one; letters, digits
            // and punctuation get no readings and are appended unchanged, so "A中" gives "A"
            // followed by the pinyin of 中.
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
