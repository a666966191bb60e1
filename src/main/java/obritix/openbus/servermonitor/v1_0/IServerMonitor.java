package obritix.openbus.servermonitor.v1_0;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public interface IServerMonitor
  extends
    IServerMonitorOperations,
    org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity
{
}
