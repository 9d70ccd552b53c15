package app.flow;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;

public abstract class SequenceCollector {

    public abstract Object emit(Object emittable, Continuation continuation);

    public final Object collect(Sequence flow, Continuation continuation) {
        Object result = collectIterator(flow.iterator(), continuation);
        // The COROUTINE_SUSPENDED object is passed back by identity; any other result is replaced by Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public abstract Object collectIterator(Iterator iterator, Continuation continuation);

}
