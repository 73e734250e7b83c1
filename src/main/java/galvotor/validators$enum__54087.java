package galvotor;

import clojure.lang.*;

/**
 * Value is the one required argument, and the allowed values arrive as the rest seq. The check
 * fails when no allowed value is equivalent.
 */
public final class validators$enum__54087 extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    public Object doInvoke(Object value, Object allowed) {
        for (ISeq s = RT.seq(allowed); s != null; s = s.next()) if (Util.equiv(value, s.first())) return true;
        return false;
    }
}
