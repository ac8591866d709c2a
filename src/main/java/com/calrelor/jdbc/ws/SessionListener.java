/*
 * Reacts to HTTP session lifecycle events: new sessions get no inactivity timeout, and when a
 * session ends each stored connection wrapper has its remove run and its entry dropped. count
 * appears only in the debug messages.
 */
package com.calrelor.jdbc.ws;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class SessionListener extends Service implements HttpSessionListener {
  private static final long serialVersionUID = 7621998041451052096L;
  private int count=1;
  
  public SessionListener () {
    super();
  }
  
  @Override
  public void sessionCreated (HttpSessionEvent hse) {
    count++;

    if (DEBUG == true) {
      System.out.println("com.calrelor.jdbc.ws Session " + count + " is created");
    }
    
    HttpSession session = hse.getSession();
    
    // A negative interval means the session never expires from inactivity.
    session.setMaxInactiveInterval(-1);
  }

  @Override
  public void sessionDestroyed(HttpSessionEvent hse) {
    if (DEBUG == true) {
      System.out.println("com.calrelor.jdbc.ws Session " + count + " is destoryed");
    }
    
    count--;
    
    HttpSession        session = hse.getSession(); 
    // Passes the event's session in directly rather than resolving it from a Hessian request.
    // Entries are removed straight from the table, so the session-wide cleanup in DbObject.remove
    // does not run; any exception ends the loop and is printed.
    Hashtable<Long,ConnectionInfo> ht = super._serviceConns.getObjects(session);    
    Enumeration keys = ht.keys();
    Long    key = null;
    
    try {
      while (keys.hasMoreElements()) {
        key = (Long) keys.nextElement();
      
        ConnectionInfo  info = ht.get(key);
      
        info.remove();
        ht.remove(key);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
