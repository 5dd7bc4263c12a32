/*
 * Collects a buffered flow by starting a producer coroutine that fills a channel and then emitting
 * each element of that channel into the collector. The channel takes its capacity and overflow
 * setting from the flow, and the producer's context merges the calling scope with the flow's own
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.collectChannelFlow(
    collector: FlowCollector<Any?>,
    channelFlow: BufferedFlow<Any?>
) {
    val flowContext = channelFlow.context
    val capacity = channelFlow.capacity
    // capacity -3 falls back to -2 for the producer channel
    val produceCapacity = if (capacity == -3) -2 else capacity
    val onBufferOverflow = channelFlow.onBufferOverflow
    val producerBlock = ChannelFlowProducerBlock(channelFlow, null)
    val channel = ChannelFactory.create(produceCapacity, onBufferOverflow, 4)
    val producerContext = ScopeContexts.newCoroutineContext(this, flowContext)
    val producer = ProducerJob<Any?>(producerContext, channel)
    producer.start(3, producer, producerBlock)
    FlowChannels.emitAll(collector, producer, true)

}
