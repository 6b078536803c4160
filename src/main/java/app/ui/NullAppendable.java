/*
 * An Appendable that ignores everything it is given. Each append overload passes its arguments to
 * dispatch, which returns this instance so calls can be chained, or null when no case matches.
 */
package app.ui;

public class NullAppendable implements Appendable {
    /**
     * One shared instance is enough because the class keeps no per-object state.
     */
    public static final NullAppendable INSTANCE = new NullAppendable();

    @Override
    public Appendable append(CharSequence csq) {
        return (Appendable) dispatch(588500,csq);
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        return (Appendable) dispatch(649731,csq,start,end);
    }

    @Override
    public Appendable append(char c) {
        return (Appendable) dispatch(221119,c);
    }


    public Object dispatch(int key,Object ... parm){
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 692: CharSequence sequence = (CharSequence) parm[0];
                return this;

            case 693: CharSequence charSequence = (CharSequence) parm[0];
                int start =(int) parm[1];
                int  end = (int) parm[2];
                return this;

            // The char arrives boxed as a Character, and this cast unboxes it.
            case 691: char c =(char) parm[0];
                return this;

        }
        return null;
    }
}
