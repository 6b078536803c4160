package com.pririmex;

import decoding.BuildTypeDecoder;
import decoding.CharCodec;
import decoding.EndpointUrlDecoder;
import decoding.FlavorDecoder;
import decoding.SeedAlpha;
import decoding.SeedBeta;
import decoding.SeedDelta;
import decoding.SeedEpsilon;
import decoding.SeedEta;
import decoding.SeedGamma;
import decoding.SeedZeta;
import app.ui.StringCursor;
import decoding.SurveyUrlDecoder;
import decoding.VersionNameDecoder;

public final class BuildConfig {
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final boolean DEBUG = false;
  public static final String HEADLESS_SURVEY_START_TEMPLATE;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String SI_ENDPOINT_URL;
  public static final String SURVEY_BASE_URL;

  static {
    int versionKey = ~79537741 & 0x4bde8e6 | ~79554790 & 0x4bda64d;
    VERSION_NAME = VersionNameDecoder.decode("", (short) (SeedAlpha.value() ^ versionKey));

    int surveyKey = (~1534488974 & 0x5227f48 | ~86146888 & 0x5b76718e) ^ 0x5e5428f3;
    SURVEY_BASE_URL = SurveyUrlDecoder.decode("", (short) (SeedAlpha.value() ^ surveyKey));

    int endpointKey = ~709857361 & 0x2a4f96f3 | ~709859059 & 0x2a4f9051;
    SI_ENDPOINT_URL = EndpointUrlDecoder.decode("", (short) (SeedAlpha.value() ^ endpointKey));

    {
      // Each code point is shifted back by the key xor-ed with its position
      int packageKeySeed = SeedBeta.value() ^ (0x495ef383 ^ 0x18db8c66);
      short packageKey = (short) (packageKeySeed ^ SeedGamma.value());
      int[] packageChars = new int["".length()];
      StringCursor packageCursor = new StringCursor("");
      int packageLength = 0;
      while (packageCursor.hasNext()) {
        int codePoint = packageCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        packageChars[packageLength] = codec.fromValue(codec.toValue(codePoint) - (packageKey ^ packageLength));
        packageLength++;
      }
      LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageLength);
    }

    {
      // Each code point is shifted back by the first key plus its position and by the second key
      int templateKeySeed = SeedDelta.value() ^ (0x6145fd0b ^ 0x8c1b6f2d);
      short templateKey = (short) (SeedEpsilon.value() ^ templateKeySeed);
      short templateOffset = (short) (SeedEpsilon.value() ^ (0x113982a2 ^ 0x2b775616 ^ 0x3a4e938f));
      int[] templateChars = new int["".length()];
      StringCursor templateCursor = new StringCursor("");
      int templateLength = 0;
      while (templateCursor.hasNext()) {
        int codePoint = templateCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        templateChars[templateLength] = codec.fromValue(codec.toValue(codePoint) - (templateKey + templateLength) - templateOffset);
        templateLength++;
      }
      HEADLESS_SURVEY_START_TEMPLATE = new String(templateChars, 0, templateLength);
    }

    int flavorKey = 0x147fbfed ^ 0x147f8d61;
    FLAVOR = FlavorDecoder.decode("", (short) (SeedZeta.value() ^ flavorKey));

    int buildTypeKey = SeedGamma.value() ^ (~1689139862 & 0x5cd35bcd | ~1557355469 & 0x64ae3a96);
    int buildTypeOffset = SeedZeta.value() ^ (0x2e04eeb9 ^ 0x604b92ed);
    int firstSeed = SeedEta.value();
    int secondSeed = SeedEta.value();
    BUILD_TYPE = BuildTypeDecoder.decode("", (short) (buildTypeKey ^ firstSeed), (short) (secondSeed ^ buildTypeOffset));
  }
}
