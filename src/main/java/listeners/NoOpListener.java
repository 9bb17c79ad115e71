/*
 * A ResultListener that does nothing: onResult returns false for any input, and the nested factory
 * returns one shared instance whatever its arguments.
 */
package listeners;

public class NoOpListener<R> implements ResultListener<R> {
	public static class NoOpListenerFactory<R> implements ListenerFactory<R> {
		@Override 
		public ResultListener<R> create( com.bumptech.glide.load.DataSource key, boolean 
				isFromMemoryCache) {    
			// The unchecked cast lets the single untyped instance serve any R, because nothing in
			// it uses R.
			return (ResultListener<R>) INSTANCE; 
		} }

	public static final NoOpListener<?> INSTANCE = new NoOpListener<>();

	public static final ListenerFactory<?> FACTORY = new NoOpListenerFactory<>();

	@SuppressWarnings("unchecked")
	public static <R> ListenerFactory<R> factory() {    
		return (ListenerFactory<R>) FACTORY; }

	@Override
	public boolean onResult( Object result, ResultListener.Target dataSource) {
		return false; }
}
