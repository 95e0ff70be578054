package com.zenrevio.retrofit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit2.Converter;

/**
 * Reads a whole InputStream into a single String through the static fromStream.
 */
public class StringHelper implements Converter {

    /**
     * Reads line by line with the platform default charset and appends the system line separator
     * after every line, including the last. So "a\r\nb" yields a, separator, b, separator, and an
     * empty stream yields "".
     */
    public static String fromStream(InputStream io) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(io));
        StringBuilder sb = new StringBuilder();
        String line = null;
        String ls = System.getProperty("line.separator");
        while ((line = reader.readLine()) != null) {
            sb.append(line);
            sb.append(ls);
        }
        return sb.toString();
    }


    @Override
    public Object convert(Object value) throws IOException {
        return null;
    }


}
