package insa.mailclient.ifc;

/**
 * Envoi de mail
 * 
 */
public interface SendMailIfc{
	/**
	 * Envoie un mail
	 * 
	 * @param from l'adresse source
	 * @param to la cible
	 * @param cc la cible en copie
	 * @param bcc la cible en copie cachee
	 * @param subject le sujet
	 * @param body le corps du mail
	 */
	public void send(String from,String to,String cc,String bcc,String subject,String body);
}
