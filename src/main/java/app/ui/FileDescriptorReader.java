/*
 * Finds an image's type by handing a parser a stream over the file descriptor of the holder's
 * parcel. read passes the parser to dispatch, which opens a FileInputStream on that descriptor,
 * wraps it in PooledInputStream3 with the options, and returns what parser.getType reports.
 */
package app.ui;

import java.io.FileInputStream;

public class FileDescriptorReader implements DescriptorReader {

  public final ParcelHolder holder;
  public final KeyValueStore2 options;

  public FileDescriptorReader(ParcelHolder holder, KeyValueStore2 options) {
    this.holder = holder;
    this.options = options;
  }

  @Override
  public Object dispatch(int token, Object... state) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11200:
        ImageHeaderParser parser = (ImageHeaderParser) state[0];
        PooledInputStream3 inputStream = null;

        try {
          inputStream =
              new PooledInputStream3(
                  new FileInputStream(this.holder.getParcel().getFileDescriptor()),
                  this.options);
          return parser.getType(inputStream);
        } finally {
          if (inputStream != null) {
            inputStream.release();
          }

          this.holder.getParcel();
        }

      default:
        return null;
    }
  }

  @Override
  public ImageType read(ImageHeaderParser parser) {
    return (ImageType) dispatch(452056, parser);
  }
}
