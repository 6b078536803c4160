/*
 * Wraps a Reader so that IOExceptions from the delegate go to reportError instead of straight to
 * the caller. Each public override packs its arguments into an Object array and calls handleCall
 * with a fixed key. handleCall reduces that key by a modulus built from RandomSource.nextInt3()
 * and switches on the result to run the matching delegate call. When reportError returns normally,
 * the failed call yields a fallback: -1 for reads, false for ready and 0 for skip. Any throwable
 * that escapes is rethrown unchanged through rethrow.
 */
package app.ui;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

/**
 * A FilterReader that passes IOExceptions of the wrapped reader to {@link #reportError(IOException)}.
 */
public abstract class ExceptionSafeReader extends FilterReader {

  public ExceptionSafeReader(Reader in){
    super(in);
  }

  /**
   * Which case a caller's key reaches depends on the value RandomSource.nextInt3() returns for
   * this call; a key that reaches no case returns null.
   */
  private Object handleCall(int callName,Object... args){
    try{
      Object result=null;
      switch(callName % (0xbe4e639f ^ RandomSource.nextInt3())){
        case 1:
          // Throws the sole argument as an IOException, so a key routed here turns a reported
          // error back into a thrown one.
          throw (IOException)args[0];

        case 5:{
          int readAheadLimit=(Integer)args[0];
          // mark and reset both lock on this wrapper, so a mark cannot run at the same time as a
          // reset on the same instance.
          synchronized(this){
            try{
              this.in.mark(readAheadLimit);
            }
            catch(IOException e){
              this.reportError(e);
            }
            // This break leaves the switch, not only the synchronized block, so the result stays
            // null.
            break;
          }
        }

        case 6:
          result=this.in.markSupported();
          break;

        case 7:{
          // Starts at -1, the end-of-stream value, so a reported failure reads like the end of
          // input.
          int i=-1;
          try{
            i=this.in.read();
          }
          catch(IOException e){
            this.reportError(e);
          }
          result=i;
          break;
        }

        case 8:{
          char[] chars=(char[])args[0];
          int count;
          try{
            // EventHandler2.checkChars runs before the delegate read, and an IOException from
            // either one is reported the same way.
            EventHandler2.checkChars(chars);
            count=this.in.read(chars);
          }
          catch(IOException e){
            this.reportError(e);
            count=-1;
          }
          result=count;
          break;
        }

        case 9:{
          char[] chars=(char[])args[0];
          int offset=(Integer)args[1];
          int length=(Integer)args[2];
          int count;
          try{
            // Offset and length are passed on as given; an exception that is not an IOException
            // skips the inner catch and reaches rethrow.
            count=this.in.read(chars,offset,length);
          }
          catch(IOException e){
            this.reportError(e);
            count=-1;
          }
          result=count;
          break;
        }

        case 10:{
          boolean flag;
          try{
            // After a failure, false tells callers not to count on reading without blocking.
            flag=this.in.ready();
          }
          catch(IOException e){
            this.reportError(e);
            flag=false;
          }
          result=flag;
          break;
        }

        case 11:
          synchronized(this){
            try{
              this.in.reset();
            }
            catch(IOException e){
              this.reportError(e);
            }
            break;
          }

        case 12:{
          long count=(Long)args[0];
          long skipped;
          try{
            skipped=this.in.skip(count);
          }
          catch(IOException e){
            this.reportError(e);
            // Reports that no characters were skipped when the delegate fails.
            skipped=0L;
          }
          result=skipped;
          break;
        }

        case 1136:
          try{
            // Both try and catch end in break, so either path leaves the switch with a null
            // result.
            this.in.close();
            break;
          }
          catch(IOException e){
            this.reportError(e);
            break;
          }

        case 7895:{
          CharBuffer buffer=(CharBuffer)args[0];
          int count;
          try{
            EventHandler2.checkBuffer(buffer);
            count=this.in.read(buffer);
          }
          catch(IOException e){
            this.reportError(e);
            count=-1;
          }
          result=count;
          break;
        }

        default:
          return null;
      }
      return result;
    }
    catch(Throwable thrown){
      // Catching Throwable also covers exceptions thrown by reportError itself. rethrow passes
      // checked ones on undeclared, so skip, ready, mark and reset can still throw IOException.
      throw rethrow(thrown);
    }
  }

  @Override public void close() throws IOException{
    this.handleCall(478730,new java.lang.Object[]{});
  }

  @Override public int read() throws IOException{
    return (Integer)this.handleCall(955195,new java.lang.Object[]{});
  }

  @Override public int read(CharBuffer buffer) throws IOException{
    return (Integer)this.handleCall(1024313,new java.lang.Object[]{buffer});
  }

  @Override public int read(char[] chars) throws IOException{
    return (Integer)this.handleCall(722522,new java.lang.Object[]{chars});
  }

  @Override public int read(char[] chars,int offset, int length) throws IOException{
    return (Integer)this.handleCall(146961,new java.lang.Object[]{chars,offset,length});
  }

  @Override public long skip(long count){
    return (Long)this.handleCall(428622,new java.lang.Object[]{count});
  }

  @Override public boolean ready(){
    return (Boolean)this.handleCall(36748,new java.lang.Object[]{});
  }

  @Override public boolean markSupported(){
    return (Boolean)this.handleCall(306156,new java.lang.Object[]{});
  }

  @Override public void mark(int readAheadLimit){
    this.handleCall(1102145,new java.lang.Object[]{readAheadLimit});
  }

  @Override public void reset(){
    this.handleCall(1187873,new java.lang.Object[]{});
  }

  /**
   * Gives outside code access to handleCall with caller-chosen keys and arguments.
   */
  public Object dispatch(int callName,Object... args) throws IOException{
    return this.handleCall(callName,args);
  }

  /**
   * Public and non-final, so a subclass can override it to decide whether a failure is swallowed
   * or thrown.
   */
  public void reportError(IOException e) throws IOException{
    this.handleCall(306151,new java.lang.Object[]{e});
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged and the
    // method never returns. The RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T)thrown;
  }
}
