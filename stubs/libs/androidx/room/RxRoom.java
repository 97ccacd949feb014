/*
 * Queries run on the database's query executor; cancelling removes the table observer, and
 * backpressure keeps only the newest result.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

// Stand-in for room-rxjava2's RxRoom: a Flowable that runs the query on subscribe and again
// whenever one of the given tables changes.
public class RxRoom {
    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return Flowable.create(emitter -> {
            Runnable query = () -> {
                try {
                    T result = inTransaction ? db.runInTransaction(callable) : callable.call();
                    if (!emitter.isCancelled()) emitter.onNext(result);
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    db.getQueryExecutor().execute(query);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            db.getQueryExecutor().execute(query);
        }, BackpressureStrategy.LATEST);
    }
}
