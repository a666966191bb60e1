package obritix.openbus.servermonitor.v1_0;

import sgaidl.SGAProperties;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public interface IServerMonitorOperations
{
  /**
   * Retorna as propriedades de diversas SGA, de acordo com os nomes fornecidos
   * de cada uma.
   * </br>
   * Returns the properties of one or more SGAs, by searching by their names.
   * 
   * @param names Nomes das SGAs procuradas.
   *        </br>Names of the searched SGAs.
   * @return As propriedades de cada SGA separadamente.
   *         </br>Properties of each SGA, separately.
   * @throws AuthorizationException Exceção lançada quando uma chamada não tem a
   *         credencial devida.
   *         </br>Exception thrown if the caller does not have the right
   *         credentials to perform an operation.
   */
  SGAProperties[] getSGAProperties(String names[])
    throws AuthorizationException, InternalException;

  /**
   * Retorna as propriedades do servidor/monitor.
   * </br>
   * Returns the properties of the server of monitor.
   * 
   * @return As propriedades do General.
   *         </br>Properties of the General.
   * @throws AuthorizationException Exceção lançada quando uma chamada não tem a
   *         credencial devida.
   *         </br>Exception thrown if the caller does not have the right
   *         credentials to perform an operation.
   */
  ServerProperties getServerProperties()
    throws AuthorizationException,
      InternalException;
}
