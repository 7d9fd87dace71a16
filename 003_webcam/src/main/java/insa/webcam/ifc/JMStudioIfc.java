package insa.webcam.ifc;

/**
 * Title: Pack de presentation des services OSGi <br>
 * Description: Pack de presentation des services OSGi <br>
 * Interface JMStudio <br>
 */
public interface JMStudioIfc {

	/**
	  * Obtient un snapshot
	  */
	 public int[][] getSnapShot();

}
