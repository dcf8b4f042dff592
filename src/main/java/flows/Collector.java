package flows;

/** The first commit's name for kotlinx.coroutines' {@link kotlinx.coroutines.flow.FlowCollector}. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
