package unnamed;

import android.util.JsonToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

/**
 * Reads animation JSON through android.util.JsonReader. A truncated input throws EOFException;
 * every other fault, JsonParseException.
 */
public class JsonReader {
  /** Names that selectName looks for. */
  public static final class Options {
    public final List<String> names;

    Options(List<String> names) {
      this.names = names;
    }

    public static Options of(String... names) {
      return new Options(Arrays.asList(names));
    }
  }

  /** The kind of the next token. */
  public enum Token {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
  }

  interface Read<T> {
    T run() throws IOException;
  }

  public final android.util.JsonReader reader;
  /** A name read by selectName that matched none of its options. */
  public String pendingName;

  public JsonReader(Reader in) {
    reader = new android.util.JsonReader(in);
  }

  static <T> T read(Read<T> read) throws EOFException, JsonParseException {
    try {
      return read.run();
    } catch (EOFException e) {
      throw e;
    } catch (IOException | IllegalStateException | NumberFormatException e) {
      throw new JsonParseException(e);
    }
  }

  public void beginObject() throws EOFException, JsonParseException {
    read(() -> { reader.beginObject(); return null; });
  }

  public void endObject() throws EOFException, JsonParseException {
    read(() -> { reader.endObject(); return null; });
  }

  public void beginArray() throws EOFException, JsonParseException {
    read(() -> { reader.beginArray(); return null; });
  }

  public void endArray() throws EOFException, JsonParseException {
    read(() -> { reader.endArray(); return null; });
  }

  public boolean hasNext() throws EOFException, JsonParseException {
    return pendingName != null || read(reader::hasNext);
  }

  public String nextName() throws EOFException, JsonParseException {
    String name = pendingName;
    pendingName = null;
    return name != null ? name : read(reader::nextName);
  }

  public String nextString() throws EOFException, JsonParseException {
    return read(reader::nextString);
  }

  public boolean nextBoolean() throws EOFException, JsonParseException {
    return read(reader::nextBoolean);
  }

  public int nextInt() throws EOFException, JsonParseException {
    return read(reader::nextInt);
  }

  public double nextDouble() throws EOFException, JsonParseException {
    return read(reader::nextDouble);
  }

  /**
   * Reads the next name and returns its index in options. An unknown name gives -1 and stays
   * pending: skipName (or nextName) takes it.
   */
  public int selectName(Options options) throws EOFException, JsonParseException {
    String name = nextName();
    int index = options.names.indexOf(name);
    if (index < 0) {
      pendingName = name;
    }
    return index;
  }

  public void skipName() throws EOFException, JsonParseException {
    nextName();
  }

  /** Skips the next value (and a pending name before it). */
  public void skipValue() throws EOFException, JsonParseException {
    pendingName = null;
    read(() -> { reader.skipValue(); return null; });
  }

  public Token peek() throws EOFException, JsonParseException {
    if (pendingName != null) {
      return Token.NAME;
    }
    JsonToken token = read(reader::peek);
    return Token.valueOf(token.name());
  }
}
