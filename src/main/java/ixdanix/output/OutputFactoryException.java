package ixdanix.output;

/**
 * Исключение, выбрасываемое FactoryOutput
 * 
 */
public class OutputFactoryException extends Exception {
	
	/**
	 * Исключение, выбрасываемое FactoryOutput
	 * 
	 * @param message сообщение
	 */
	public OutputFactoryException(String message) {
		// The message is the only detail carried; no cause is chained.
		super(message);
	}
	
	/**
	 * Исключение, выбрасываемое FactoryOutput
	 */
	public OutputFactoryException() {
		super();
	}
}
