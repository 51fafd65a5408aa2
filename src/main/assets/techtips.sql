CREATE TABLE category (id INTEGER PRIMARY KEY, lang_id TEXT, name TEXT, reward INTEGER);
CREATE TABLE message (id INTEGER PRIMARY KEY, cat_id TEXT, title TEXT, sms TEXT);
INSERT INTO category VALUES
 (1, '1', 'Android Tips', 1), (2, '1', 'Computer Tips', 1), (3, '1', 'Internet Tips', 1),
 (4, '1', 'Security Tips', 1), (5, '1', 'Windows Tricks', 1), (6, '1', 'Email Tips', 1),
 (7, '1', 'Battery Tips', 0), (8, '1', 'Chat App Tricks', 0), (9, '2', 'Trucos de Android', 1);
INSERT INTO message (cat_id, title, sms) VALUES
 ('1', 'Free up storage', 'Settings > Storage shows what fills your phone; clear the cache of big apps.'),
 ('1', 'Find your phone', 'Turn on Find My Device to ring, lock or erase a lost phone from the web.'),
 ('2', 'Lock the screen fast', 'Press Windows + L to lock your computer when you walk away.'),
 ('2', 'Reopen a closed tab', 'Press Ctrl + Shift + T in a browser to bring back the last closed tab.'),
 ('3', 'Search an exact phrase', 'Put words in quotes to find pages with that exact phrase.'),
 ('3', 'Search one site', 'Type site:example.com and a word to search only that site.'),
 ('4', 'Use a password manager', 'Let a password manager make and keep a long password for every site.'),
 ('4', 'Turn on two-step login', 'A code sent to your phone keeps your account safe if the password leaks.'),
 ('5', 'Snap windows', 'Press Windows + Left or Right to fill half of the screen with a window.'),
 ('5', 'Show the desktop', 'Press Windows + D to hide all windows and press it again to bring them back.'),
 ('6', 'Undo send', 'Set a few seconds of delay so you can take back a mail you just sent.'),
 ('6', 'Filter mail', 'Make a filter that moves newsletters out of your inbox.'),
 ('7', 'Dim the screen', 'The screen uses the most power: lower its brightness to save battery.'),
 ('7', 'Find hungry apps', 'Settings > Battery lists the apps that use the most power.'),
 ('8', 'Mute a group', 'Mute a busy group chat so it stops ringing your phone.'),
 ('8', 'Star a message', 'Star a message to find it again quickly later.'),
 ('9', 'Modo oscuro', 'Activa el modo oscuro en Ajustes > Pantalla para cansar menos la vista.'),
 ('9', 'Captura de pantalla', 'Pulsa a la vez encendido y bajar volumen para guardar la pantalla.');
