/*
 * Base Gson adapter for lenient number reads. read accepts a JSON number or string, parses it as a
 * BigDecimal and passes it to the subclass's convert, using zero when the value cannot be parsed.
 * write emits the value unchanged.
 */
package com.lorverio.lib.http.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 宽松解析数字: 空字符串或无法解析的值按 0 处理
 */
abstract class LenientNumberAdapter<T extends Number> extends TypeAdapter<T> {

    abstract T convert(BigDecimal value);

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // JSON null stays null rather than becoming zero.
            return null;
        }
        // A boolean, array or object is skipped whole and read as zero, so it does not fail the
        // surrounding parse.
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            in.skipValue();
            return convert(BigDecimal.ZERO);
        }
        // nextString also returns the text of a NUMBER token, so 12.5 and " 12.5 " take the same
        // path. Text that is empty after trimming reads as zero.
        String value = in.nextString().trim();
        try {
            return convert(value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value));
        } catch (NumberFormatException e) {
            return convert(BigDecimal.ZERO);
        }
    }
}
