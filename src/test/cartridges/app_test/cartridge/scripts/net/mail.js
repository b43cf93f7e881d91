/**
 * Sends a mail from From to To with a cc and a bcc; a mail without recipients is refused.
 *
 * @input From : String
 * @input To : String
 */
var Mail = require('dw/net/Mail');

function execute(pdict) {
    var mail = new Mail();
    mail.setFrom(pdict.From).addTo(pdict.To).addCc('cc@example.com').addBcc('bcc@example.com');
    mail.setSubject('Your order').setContent('<b>Thank you</b>', 'text/html', 'UTF-8');
    var status = mail.send();
    pdict.Sent = status.status + '|' + status.message + '|' + mail.to.get(0) + '|' + mail.subject;
    try {
        new Mail().setFrom(pdict.From).setSubject('nobody').setContent('text').send();
        pdict.Unaddressed = 'sent';
    } catch (e) {
        pdict.Unaddressed = String(e.message);
    }
    return PIPELET_NEXT;
}
