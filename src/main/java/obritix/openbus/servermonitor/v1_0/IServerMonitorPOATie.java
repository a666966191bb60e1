/*
 * Servant that forwards both IServerMonitor operations to a separate IServerMonitorOperations
 * object, so the implementation need not extend the skeleton. The delegate can be swapped at any
 * time through _delegate. A POA given at construction overrides the default POA.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.PortableServer.POA;

import sgaidl.SGAProperties;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public class IServerMonitorPOATie extends IServerMonitorPOA
{
  private IServerMonitorOperations _delegate;

  /**
   * Null when the one-argument constructor is used.
   */
  private POA _poa;

  public IServerMonitorPOATie(IServerMonitorOperations delegate)
  {
    _delegate = delegate;
  }

  public IServerMonitorPOATie(IServerMonitorOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  @Override
  public IServerMonitor _this()
  {
    return IServerMonitorHelper.narrow(_this_object());
  }

  @Override
  public IServerMonitor _this(org.omg.CORBA.ORB orb)
  {
    return IServerMonitorHelper.narrow(_this_object(orb));
  }

  public IServerMonitorOperations _delegate()
  {
    return _delegate;
  }

  public void _delegate(IServerMonitorOperations delegate)
  {
    _delegate = delegate;
  }

  @Override
  public POA _default_POA()
  {
    if (_poa != null) {
      return _poa;
    }
    else {
      // Without a POA from the constructor, the superclass's default POA is used.
      return super._default_POA();
    }
  }

  @Override
  public SGAProperties[] getSGAProperties(final String names[])
    throws AuthorizationException,
      InternalException
  {
    // A null delegate makes this call throw NullPointerException.
    return _delegate.getSGAProperties(names);
  }

  @Override
  public ServerProperties getServerProperties()
    throws AuthorizationException,
    InternalException
  {
    return _delegate.getServerProperties();
  }

}
