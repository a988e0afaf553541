package unnamed;

import java.io.EOFException;

public class TextAnimationParser {
	public static AnimatableTextValue parse(JsonReader reader, LottieComposition composition) throws EOFException, JsonParseException {
		// Checked before parsing consumes the token, so the keyframe parser knows whether an
		// object follows.
		boolean isObject = reader.s() == JsonReader.b.BEGIN_OBJECT;
		Keyframe keyframe = KeyframeParser.b(reader, composition, Utils.e(), ValueParser.a, isObject);
		return new AnimatableTextValue(composition, keyframe);
	}
}
