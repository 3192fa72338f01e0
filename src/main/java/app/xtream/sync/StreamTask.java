package app.xtream.sync;

import com.calroria.xtream.api.model.IBaseStream;

import java.util.concurrent.Callable;

/**
 * Background checks on one stream against the local catalogue. Kind 1 answers whether the
 * stream's category is flagged adult (a Boolean), which decides the parental lock and whether
 * watching is recorded in the history.
 */
public final class StreamTask implements Callable {
    public final XtreamRepository repository;
    public final int kind;
    public final IBaseStream stream;

    public StreamTask(XtreamRepository repository, int kind, IBaseStream stream) {
        this.repository = repository;
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final Object call() {
        // StreamQueryTask's last kind is the adult-category check.
        return new StreamQueryTask(this.repository, this.stream.getCategoryId(), 6).call();
    }
}
