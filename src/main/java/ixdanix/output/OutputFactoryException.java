package ixdanix.output;

/**
 * Исключение, выбрасываемое OutputFactory
 * 
 */
public class OutputFactoryException extends Exception {
	
	/**
	 * Исключение, выбрасываемое OutputFactory
	 * 
	 * @param message сообщение
	 */
	public OutputFactoryException(String message) {
		// The message is the only detail carried; no cause is chained.
		super(message);
	}
	
	/**
	 * Исключение, выбрасываемое OutputFactory
	 */
	public OutputFactoryException() {
		super();
	}
}
