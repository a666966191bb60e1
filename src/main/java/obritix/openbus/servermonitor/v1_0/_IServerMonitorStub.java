/*
 * Client-side proxy that turns the two monitor calls into CORBA requests. Each method opens a
 * request that expects a reply, writes its arguments with the matching helper, invokes it and
 * decodes the reply. Both methods share the same retry loop and the same mapping of user
 * exceptions. A new operation should follow the same shape.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import sgaidl.SGAProperties;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public class _IServerMonitorStub extends ObjectImpl implements IServerMonitor
{
  private static final long serialVersionUID = 1L;

  /**
   * The repository ids this stub answers to: a single entry, taken from the interface helper.
   */
  private String[] ids = { IServerMonitorHelper.id() };

  public _IServerMonitorStub()
  {
  }

  @Override
  public String[] _ids()
  {
    return ids;
  }

  @Override
  public SGAProperties[] getSGAProperties(final String names[])
    throws AuthorizationException,
      InternalException
  {
    // Loops only when the ORB raises RemarshalException, which asks for the request to be rebuilt
    // and sent again. Every other outcome either returns or throws.
    while (true) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getSGAProperties", true);
        SGANamesHelper.write(_out, names);
        _in = _invoke(_out);
        return SGAPropertiesSequenceHelper.read(_in);
      }
      catch (ApplicationException _ax) {
        throw userException(_ax);
      }
      catch (RemarshalException _rx) {
        // the call is made again
      }
      finally {
        // Runs on every exit path, including a retry, so each reply stream is released. _in stays
        // null when the invoke failed before any reply arrived.
        _releaseReply(_in);
      }
    }
  }

  @Override
  public ServerProperties getServerProperties()
    throws AuthorizationException,
      InternalException
  {
    while (true) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getServerProperties", true);
        _in = _invoke(_out);
        return ServerPropertiesHelper.read(_in);
      }
      catch (ApplicationException _ax) {
        throw userException(_ax);
      }
      catch (RemarshalException _rx) {
        // the call is made again
      }
      finally {
        _releaseReply(_in);
      }
    }
  }

  /**
   * Lê a exceção de usuário da resposta.
   * </br>
   * Reads the user exception of the reply.
   */
  private static UNKNOWN userException(final ApplicationException _ax)
    throws AuthorizationException,
      InternalException
  {
    String _id = _ax.getId();
    if (_id.equals(AuthorizationExceptionHelper.id())) {
      throw AuthorizationExceptionHelper.read(_ax.getInputStream());
    }
    if (_id.equals(InternalExceptionHelper.id())) {
      throw InternalExceptionHelper.read(_ax.getInputStream());
    }
    // Any other user exception id becomes UNKNOWN, which the calling methods then throw.
    return new UNKNOWN("Unexpected user exception: " + _id);
  }
}
