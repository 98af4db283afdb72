package com.calrifen.live.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON boolean or number (or numeric string) as int: true is 1, false is 0.
 */
public class BoolChangeIntAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean() ? 1 : 0;
            case NUMBER:
                return (int) in.nextDouble();
            case STRING:
                String text = in.nextString();
                if ("true".equalsIgnoreCase(text)) {
                    return 1;
                }
                try {
                    return (int) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return 0;
                }
            case NULL:
                in.nextNull();
                return 0;
            default:
                in.skipValue();
                return 0;
        }
    }
}
