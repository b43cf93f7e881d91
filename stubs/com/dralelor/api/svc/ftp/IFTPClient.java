/*
 * Stand-in for the platform's type of the FTP client of a service (dw.net.FTPClient).
 */
package com.dralelor.api.svc.ftp;

public interface IFTPClient
{
}
