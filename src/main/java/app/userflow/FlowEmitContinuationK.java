/*
 * Continuation that resumes a suspended F1.w_2.emit call by re-entering it with itself.
 */
package app.userflow;

public final class FlowEmitContinuationK extends z8.c_2 {

   public final F1.w_2 collector;
   public int label;
   public Object result;

   public FlowEmitContinuationK(F1.w_2 collector, x8.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters emit with a null value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
