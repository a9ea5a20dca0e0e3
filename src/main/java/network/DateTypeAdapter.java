/*
 * Converts dates for Gson: it writes a Date as epoch milliseconds and reads a JSON null, a number
 * or a string. A string may be empty, which gives null, a run of digits read as milliseconds, or
 * text in the fixed pattern.
 */
package network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson的时间转换器: 读取毫秒数或"yyyy-MM-dd HH:mm:ss"字串, 写出毫秒数
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // Written as epoch milliseconds, a form that read accepts back.
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTime());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // Checks the token before consuming it, so numbers and strings take different paths.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.NUMBER) {
            return new Date(in.nextLong());
        }
        // Any other non-null token is read here as a string.
        String text = in.nextString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // A digit string is taken as milliseconds; anything else falls through to the pattern.
            return new Date(Long.parseLong(text));
        } catch (NumberFormatException e) {
            try {
                // A new formatter is made on each call; the parse uses the device's default time
                // zone.
                return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
            } catch (ParseException pe) {
                // Text that matches neither form makes Gson's read of the whole JSON fail, instead
                // of giving a null date.
                throw new IOException("Unparseable date: " + text, pe);
            }
        }
    }
}
