package flow;

/** The first commit's name for kotlinx.coroutines' {@link kotlinx.coroutines.flow.FlowCollector}. */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
