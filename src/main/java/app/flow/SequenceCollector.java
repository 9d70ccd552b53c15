package app.flow;

import java.util.Iterator;

import ua.p_2;
import ya.d_2;
import za.c_2;

public abstract class SequenceCollector {

    public abstract Object emit(Object emittable, d_2 continuation);

    public final Object collect(Flow flow, d_2 continuation) {
        Object result = collectIterator(flow.iterator(), continuation);
        // The c_2.d() object is passed back by identity; any other result is replaced by p_2.a.
        if (result == c_2.d()) {
            return result;
        }
        return p_2.a;
    }

    public abstract Object collectIterator(Iterator iterator, d_2 continuation);

}
